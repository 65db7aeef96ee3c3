// Stands in for Compose UI's TextStyle: font size (a packed text unit), weight and line height.
package app.health;

public final class TextStyleSpec implements TextColor {
    public final long fontSize;
    public final FontWeights fontWeight;

    public TextStyleSpec(float sizeSp, FontWeights fontWeight) {
        this.fontSize = UnitConversions.sp(sizeSp);
        this.fontWeight = fontWeight;
    }
}
