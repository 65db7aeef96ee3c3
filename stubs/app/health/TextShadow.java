// Stands in for Compose UI's TextAlign (boxed): 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end.
package app.health;

public final class TextShadow {
    public final int align;

    public TextShadow(int align) {
        this.align = align;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextShadow && ((TextShadow) other).align == align;
    }

    @Override
    public int hashCode() {
        return align;
    }
}
