// Stands in for Compose UI: SolidColor under its short name.
package app.health;

public final class g71 extends SolidFill {
    public g71(long color) {
        super(color);
    }
}
