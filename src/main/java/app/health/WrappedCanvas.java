package app.health;

import android.graphics.Canvas;

/** A DrawCanvas over a platform canvas that can be swapped. */
public final class WrappedCanvas implements DrawCanvas {
    public Canvas nativeCanvas = CanvasDefaults.emptyCanvas;

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }
}
