/*
 * Checks that a sweep-gradient brush builds its shader once per size, puts it on the paint with
 * the given alpha, and drops it when the size is empty. It also checks that colour and stop lists
 * of unequal length fail, and that equality follows the two lists. Every test builds its brushes
 * with brush and passes sizes packed by size.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SweepGradientBrushTest {
    /**
     * Packs the width into the high 32 bits and the height into the low 32 bits as raw float bits;
     * the mask stops the height's bits from sign-extending over the width.
     */
    private static long size(float w, float h) {
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    private static SweepGradientBrush brush(int colors, int stops) {
        ArrayList<Object> c = new ArrayList<>();
        ArrayList<Object> s = new ArrayList<>();
        // The shift binds before the OR, so colour i is opaque with red 0x40 * i: 0x00, 0x40 and
        // 0x80 for three colours.
        for (int i = 0; i < colors; i++) c.add(new Color(UiColors.pack(0xFF000000 | (0x40 * i) << 16)));
        // Stops are evenly spaced from 0, so three stops give 0, 1/3 and 2/3.
        for (int i = 0; i < stops; i++) s.add(i / (float) stops);
        return new SweepGradientBrush(c, s);
    }

    @Test
    public void cachesItsShaderPerSize() {
        SweepGradientBrush brush = brush(3, 3);
        AndroidPaint paint = new AndroidPaint(new Paint());
        paint.internalPaint.setColor(0xFF00FF00);
        brush.applyTo(0.5f, size(100, 50), paint);
        Shader first = paint.shader;
        assertTrue(first instanceof SweepGradient);
        assertSame(first, paint.internalPaint.getShader());
        // With the shader set, the paint's colour is expected to keep only the alpha: 0.5 of 255,
        // rounded, is 128, which is 0x80.
        assertEquals(0x80000000, paint.internalPaint.getColor());
        assertEquals(128, paint.internalPaint.getAlpha());

        brush.applyTo(0.5f, size(100, 50), paint);
        assertSame(first, paint.shader);
        brush.applyTo(1f, size(80, 80), paint);
        assertNotSame(first, paint.shader);
        assertEquals(255, paint.internalPaint.getAlpha());
        assertEquals(size(80, 80), brush.createdSize);

        // An empty size clears the cache and the paint's shader.
        brush.applyTo(1f, size(0, 80), paint);
        assertNull(paint.shader);
        assertNull(paint.internalPaint.getShader());
        assertNull(brush.cache);
        assertEquals(9205357640488583168L, brush.createdSize);
    }

    @Test
    public void rejectsListsOfUnequalLengthAndComparesByLists() {
        AndroidPaint paint = new AndroidPaint(new Paint());
        // Two colours against three stops fail only when the brush is applied, and the paint is
        // left with no shader.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> brush(2, 3).applyTo(1f, size(10, 10), paint));
        assertEquals("colors and colorStops arguments must have equal length.", e.getMessage());
        assertNull(paint.shader);

        assertEquals(brush(2, 2), brush(2, 2));
        assertEquals(brush(2, 2).hashCode(), brush(2, 2).hashCode());
        assertTrue(!brush(2, 2).equals(brush(3, 3)));
    }
}
