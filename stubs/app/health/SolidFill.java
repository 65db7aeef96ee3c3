// Stands in for Compose UI: SolidColor, a brush of one packed colour.
package app.health;

public class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
