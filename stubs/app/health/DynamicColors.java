// Stands in for material3's dynamic colours: the wallpaper-based system colours.
package app.health;

import android.content.Context;

public final class DynamicColors {
    private DynamicColors() {}

    public static long color(Context context, int id) {
        return UiColors.pack(context.getColor(id));
    }

    public static TonePalette palette(Context context) {
        return new TonePalette(context);
    }
}
