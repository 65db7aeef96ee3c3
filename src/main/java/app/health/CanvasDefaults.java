package app.health;

import android.graphics.Canvas;

/** The canvas a wrapped canvas holds before one is given. */
public final class CanvasDefaults {
    public static final Canvas emptyCanvas = new Canvas();
}
