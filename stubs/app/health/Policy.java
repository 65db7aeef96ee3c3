// Stands in for material3's RadioButtonColors: the ring's colour when selected, unselected and disabled.
package app.health;

public final class Policy {
    public final long selectedColor;
    public final long unselectedColor;
    public final long disabledColor;

    public Policy(long selectedColor, long unselectedColor, long disabledColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledColor = disabledColor;
    }
}
