// Stands in for material3's dynamic tonal palette: the system's accent and neutral colours by tone.
package app.health;

import android.content.Context;

public final class TonePalette {
    public final long neutral0;
    public final long neutral10;
    public final long neutral100;
    public final long neutral12;
    public final long neutral17;
    public final long neutral20;
    public final long neutral22;
    public final long neutral24;
    public final long neutral30;
    public final long neutral4;
    public final long neutral50;
    public final long neutral6;
    public final long neutral60;
    public final long neutral80;
    public final long neutral87;
    public final long neutral90;
    public final long neutral92;
    public final long neutral94;
    public final long neutral95;
    public final long neutral96;
    public final long neutral98;
    public final long primary10;
    public final long primary100;
    public final long primary20;
    public final long primary30;
    public final long primary40;
    public final long primary80;
    public final long primary90;
    public final long secondary10;
    public final long secondary100;
    public final long secondary20;
    public final long secondary30;
    public final long secondary40;
    public final long secondary80;
    public final long secondary90;
    public final long tertiary10;
    public final long tertiary100;
    public final long tertiary20;
    public final long tertiary30;
    public final long tertiary40;
    public final long tertiary80;
    public final long tertiary90;

    TonePalette(Context context) {
        neutral0 = tone(context, "neutral1", 0);
        neutral10 = tone(context, "neutral1", 10);
        neutral100 = tone(context, "neutral1", 100);
        neutral12 = tone(context, "neutral1", 12);
        neutral17 = tone(context, "neutral1", 17);
        neutral20 = tone(context, "neutral1", 20);
        neutral22 = tone(context, "neutral1", 22);
        neutral24 = tone(context, "neutral1", 24);
        neutral30 = tone(context, "neutral1", 30);
        neutral4 = tone(context, "neutral1", 4);
        neutral50 = tone(context, "neutral1", 50);
        neutral6 = tone(context, "neutral1", 6);
        neutral60 = tone(context, "neutral1", 60);
        neutral80 = tone(context, "neutral1", 80);
        neutral87 = tone(context, "neutral1", 87);
        neutral90 = tone(context, "neutral1", 90);
        neutral92 = tone(context, "neutral1", 92);
        neutral94 = tone(context, "neutral1", 94);
        neutral95 = tone(context, "neutral1", 95);
        neutral96 = tone(context, "neutral1", 96);
        neutral98 = tone(context, "neutral1", 98);
        primary10 = tone(context, "accent1", 10);
        primary100 = tone(context, "accent1", 100);
        primary20 = tone(context, "accent1", 20);
        primary30 = tone(context, "accent1", 30);
        primary40 = tone(context, "accent1", 40);
        primary80 = tone(context, "accent1", 80);
        primary90 = tone(context, "accent1", 90);
        secondary10 = tone(context, "accent2", 10);
        secondary100 = tone(context, "accent2", 100);
        secondary20 = tone(context, "accent2", 20);
        secondary30 = tone(context, "accent2", 30);
        secondary40 = tone(context, "accent2", 40);
        secondary80 = tone(context, "accent2", 80);
        secondary90 = tone(context, "accent2", 90);
        tertiary10 = tone(context, "accent3", 10);
        tertiary100 = tone(context, "accent3", 100);
        tertiary20 = tone(context, "accent3", 20);
        tertiary30 = tone(context, "accent3", 30);
        tertiary40 = tone(context, "accent3", 40);
        tertiary80 = tone(context, "accent3", 80);
        tertiary90 = tone(context, "accent3", 90);
    }

    /** The system colour of the given tone (0 black .. 100 white), from the nearest system step. */
    private static long tone(Context context, String palette, int tone) {
        int step = Math.round((100 - tone) / 10f) * 100;
        String name = "system_" + palette + "_" + (step == 0 ? 0 : step == 1000 ? 1000 : step);
        if (tone == 99) {
            name = "system_" + palette + "_10";
        } else if (tone >= 95 && tone < 99) {
            name = "system_" + palette + "_50";
        }
        int id = context.getResources().getIdentifier(name, "color", "android");
        return UiColors.pack(context.getColor(id));
    }
}
