// Stands in for Compose UI's modifier elements: padding, size, fill, weight, background, border,
// clip, click and draw, with their values in dp and packed colours.
package app.health;

import java.util.Arrays;
import java.util.Objects;

public final class ModifierElement {
    public static final byte PADDING = 0;
    public static final byte SIZE = 1;
    public static final byte FILL = 2;
    public static final byte WEIGHT = 3;
    public static final byte BACKGROUND = 4;
    public static final byte BORDER = 5;
    public static final byte CLIP = 6;
    public static final byte CLICK = 7;
    public static final byte DRAW = 8;
    /** Vertical scroll: the content may be as tall as it likes. */
    public static final byte SCROLL = 9;

    public final byte kind;
    /** Padding: start, top, end, bottom; size: min width, max width, min height, max height (NaN: as given); fill: width and height fractions (NaN: that axis is left); weight: weight, fill (1 or 0); border: width. */
    public final float[] values;
    public final long color;
    public final ShapeValue shape;
    public final Object block;

    public ModifierElement(byte kind, float[] values, long color, ShapeValue shape, Object block) {
        this.kind = kind;
        this.values = values;
        this.color = color;
        this.shape = shape;
        this.block = block;
    }

    public static ModifierElement padding(float start, float top, float end, float bottom) {
        return new ModifierElement(PADDING, new float[] {start, top, end, bottom}, 0L, null, null);
    }

    public static ModifierElement size(float minWidth, float maxWidth, float minHeight, float maxHeight) {
        return new ModifierElement(SIZE, new float[] {minWidth, maxWidth, minHeight, maxHeight}, 0L, null, null);
    }

    public static ModifierElement fill(float widthFraction, float heightFraction) {
        return new ModifierElement(FILL, new float[] {widthFraction, heightFraction}, 0L, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ModifierElement)) {
            return false;
        }
        ModifierElement that = (ModifierElement) other;
        return kind == that.kind && color == that.color && Arrays.equals(values, that.values)
                && Objects.equals(shape, that.shape) && Objects.equals(block, that.block);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, color, Arrays.hashCode(values), shape, block);
    }
}
