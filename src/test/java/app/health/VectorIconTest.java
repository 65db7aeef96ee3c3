/*
 * Draws vector icons into a 24 by 24 bitmap and checks single pixels. A three-star path must fill
 * the stars' centres and leave the corners clear, a tint must replace the path colour, and the
 * plain shape icons must render differently from one another.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VectorIconTest {
    /**
     * A tint of 0 leaves the path's own fill colour, as the black pixels below show.
     */
    private static Bitmap draw(VectorIcon icon, int tint) {
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap), 24, 24, tint);
        return bitmap;
    }

    @Test
    public void drawsTheAutoAwesomePathData() {
        // built as DailyMotivationLambda builds it
        VectorBuilder builder = new VectorBuilder("Filled.AutoAwesome", false);
        SolidFill fill = new SolidFill(Color.black);
        PathBuilder path = new PathBuilder((byte) 22);
        // The first outline runs through eight points, from (19, 9) via (23, 5), (19, 1) and (15,
        // 5) and back, forming a small star centred on (19, 5).
        path.moveTo(19.0f, 9.0f);
        path.lineToRelative(1.25f, -2.75f);
        path.lineTo(23.0f, 5.0f);
        path.lineToRelative(-2.75f, -1.25f);
        path.lineTo(19.0f, 1.0f);
        path.lineToRelative(-1.25f, 2.75f);
        path.lineTo(15.0f, 5.0f);
        path.lineToRelative(2.75f, 1.25f);
        path.lineTo(19.0f, 9.0f);
        path.close();
        // The second outline spans x 1 to 17 and y 4 to 20 around (9, 12), the big star whose
        // centre is checked below.
        path.moveTo(11.5f, 9.5f);
        path.lineTo(9.0f, 4.0f);
        path.lineTo(6.5f, 9.5f);
        path.lineTo(1.0f, 12.0f);
        path.lineToRelative(5.5f, 2.5f);
        path.lineTo(9.0f, 20.0f);
        path.lineToRelative(2.5f, -5.5f);
        path.lineTo(17.0f, 12.0f);
        path.lineToRelative(-5.5f, -2.5f);
        path.close();
        // The third outline mirrors the first around (19, 19) and spans y 15 to 23.
        path.moveTo(19.0f, 15.0f);
        path.lineToRelative(-1.25f, 2.75f);
        path.lineTo(15.0f, 19.0f);
        path.lineToRelative(2.75f, 1.25f);
        path.lineTo(19.0f, 23.0f);
        path.lineToRelative(1.25f, -2.75f);
        path.lineTo(23.0f, 19.0f);
        path.lineToRelative(-2.75f, -1.25f);
        path.lineTo(19.0f, 15.0f);
        path.close();
        VectorBuilder.addPath(builder, path.nodes, fill);
        VectorIcon star = builder.build();

        Bitmap own = draw(star, 0);
        // the big star's centre and the two small stars' centres are black; corners stay clear
        assertEquals(0xFF000000, own.getPixel(9, 12));
        assertEquals(0xFF000000, own.getPixel(19, 4));
        assertEquals(0xFF000000, own.getPixel(19, 18));
        assertEquals(0, own.getPixel(0, 0));
        assertEquals(0, own.getPixel(0, 23));
        // (23, 11) lies between the two small stars, whose y ranges are 1 to 9 and 15 to 23, and
        // to the right of the big star, which ends at x 17.
        assertEquals(0, own.getPixel(23, 11));
        // a tint replaces the path colour
        assertEquals(0xFFFF0000, draw(star, 0xFFFF0000).getPixel(9, 12));
    }

    @Test
    public void plainShapeIconsDiffer() {
        Bitmap steps = draw(Widgets.stepsIcon(), 0);
        Bitmap distance = draw(IconSet.distanceIcon(), 0);
        // the square fills its corner, the circle does not
        assertEquals(0xFF000000, distance.getPixel(4, 4));
        assertEquals(0, steps.getPixel(4, 4));
        assertEquals(0xFF000000, steps.getPixel(12, 12));
        assertFalse(steps.sameAs(draw(ThemeIcons.errorIcon(), 0)));
        assertFalse(draw(ColorTokens.okIcon(), 0).sameAs(draw(ComposeUtils.appLogo(), 0)));
    }
}
