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
public class z91Test {
    private static long size(float w, float h) {
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    private static z91 brush(int colors, int stops) {
        ArrayList<Object> c = new ArrayList<>();
        ArrayList<Object> s = new ArrayList<>();
        for (int i = 0; i < colors; i++) c.add(new uh(q80.g(0xFF000000 | (0x40 * i) << 16)));
        for (int i = 0; i < stops; i++) s.add(i / (float) stops);
        return new z91(c, s);
    }

    @Test
    public void cachesItsShaderPerSize() {
        z91 brush = brush(3, 3);
        l7 paint = new l7(new Paint());
        paint.a.setColor(0xFF00FF00);
        brush.f(0.5f, size(100, 50), paint);
        Shader first = paint.c;
        assertTrue(first instanceof SweepGradient);
        assertSame(first, paint.a.getShader());
        assertEquals(0x80000000, paint.a.getColor());
        assertEquals(128, paint.a.getAlpha());

        brush.f(0.5f, size(100, 50), paint);
        assertSame(first, paint.c);
        brush.f(1f, size(80, 80), paint);
        assertNotSame(first, paint.c);
        assertEquals(255, paint.a.getAlpha());
        assertEquals(size(80, 80), brush.F);

        // An empty size clears the cache and the paint's shader.
        brush.f(1f, size(0, 80), paint);
        assertNull(paint.c);
        assertNull(paint.a.getShader());
        assertNull(brush.E);
        assertEquals(9205357640488583168L, brush.F);
    }

    @Test
    public void rejectsListsOfUnequalLengthAndComparesByLists() {
        l7 paint = new l7(new Paint());
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> brush(2, 3).f(1f, size(10, 10), paint));
        assertEquals("colors and colorStops arguments must have equal length.", e.getMessage());
        assertNull(paint.c);

        assertEquals(brush(2, 2), brush(2, 2));
        assertEquals(brush(2, 2).hashCode(), brush(2, 2).hashCode());
        assertTrue(!brush(2, 2).equals(brush(3, 3)));
    }
}
