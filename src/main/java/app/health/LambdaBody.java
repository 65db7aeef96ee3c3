/*
 * Builds small composable bodies chosen by a kind byte: kinds 6 and 10 render a one-word label,
 * and every other kind draws a vector icon built from an Android Path. icon() picks the shape by
 * the same byte, so any kind without its own case gets the ring.
 */
package app.health;

import android.graphics.Path;

/**
 * Composable bodies chosen by kind: 6 the sync button's word, 0 the top bar action's icon, 7, 8, 9
 * the Home, Lab and About tab icons, 10 the retry button's word.
 */
public final class LambdaBody implements TwoArgCallback {
    public final byte kind;

    public LambdaBody(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 6:
            case 10:
                // Both word kinds share one call; only the text differs.
                Text.render(kind == 6 ? "Sync" : "Retry", null, 0L, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
                break;
            default:
                IconView.draw(icon(), null, null, 0L, c, 0, 0);
                break;
        }
        return UnitValue.INSTANCE;
    }

    /** Plain solid shapes: a ring for the action, a house, a flask-like triangle, an info dot. */
    private VectorIcon icon() {
        // A fresh Path is built on each call; every point lies between 3 and 21.
        Path shape = new Path();
        switch (kind) {
            case 7:
                // Roof apex at (12,3), eaves at y 11, walls from x 6 to 18 down to y 20.
                shape.moveTo(12f, 3f);
                shape.lineTo(21f, 11f);
                shape.lineTo(18f, 11f);
                shape.lineTo(18f, 20f);
                shape.lineTo(6f, 20f);
                shape.lineTo(6f, 11f);
                shape.lineTo(3f, 11f);
                shape.close();
                return VectorIcon.solid("Home", shape);
            case 8:
                // A neck from x 9 to 15 down to y 9, then flaring to a base from x 4 to 20.
                shape.moveTo(9f, 3f);
                shape.lineTo(15f, 3f);
                shape.lineTo(15f, 9f);
                shape.lineTo(20f, 20f);
                shape.lineTo(4f, 20f);
                shape.lineTo(9f, 9f);
                shape.close();
                return VectorIcon.solid("Lab", shape);
            case 9:
                shape.addCircle(12f, 12f, 9f, Path.Direction.CW);
                // The rectangles wind counter-clockwise against the clockwise circle, so under the
                // default non-zero fill they cut a bar and a dot out of the disc.
                shape.addRect(11f, 10f, 13f, 17f, Path.Direction.CCW);
                shape.addRect(11f, 6f, 13f, 8f, Path.Direction.CCW);
                return VectorIcon.solid("About", shape);
            default:
                shape.addCircle(12f, 12f, 8f, Path.Direction.CW);
                // The inner circle wound the other way leaves a ring 3 wide under non-zero fill.
                shape.addCircle(12f, 12f, 5f, Path.Direction.CCW);
                return VectorIcon.solid("Refresh", shape);
        }
    }
}
