/*
 * Robolectric tests, with native graphics, for RenderNodeLayer, which records drawing into an
 * Android RenderNode. They check that drawLayer lends the layer's draw scope and canvas holder to
 * the block and restores both afterwards, even when the block throws. They also check that each
 * setter reaches a node property and its paired getter, and that clipping switches between bounds
 * and outline.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.view.DisplayListCanvas;
import android.view.RenderNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderNodeLayerTest {
    /**
     * Puts a in the high 32 bits and b in the low 32. Calls such as pack(100, 50) are read as
     * width 100 and height 50.
     */
    private static long pack(int a, int b) {
        return ((long) a << 32) | (b & 0xFFFFFFFFL);
    }

    /**
     * Each layer gets a fresh owner view, canvas holder and draw scope, so the tests share no
     * state.
     */
    private static RenderNodeLayer layer() {
        return new RenderNodeLayer(new OwnerView(RuntimeEnvironment.getApplication()), new LayerCanvasHolder(), new LayerDrawScope());
    }

    @Test
    public void recordsItsBlockThroughTheCanvasHolder() {
        RenderNodeLayer layer = layer();
        // These are captured before drawing so the test can check afterwards that drawLayer put
        // them back.
        LayerDrawScope scope = layer.drawContext;
        WrappedCanvas holderCanvas = layer.canvasHolder.canvas;
        Canvas before = holderCanvas.nativeCanvas;
        DrawCanvas scopeCanvas = scope.context.getCanvas();
        DensityValue density = new DensityValue(2f, 1f);
        LayerHandle handle = new LayerHandle() {};
        layer.setPosition(10, 20, pack(100, 50));
        layer.setOutline(new Outline(), pack(80, 120));
        int[] runs = {0};
        // Inside the block, the scope carries the given density, direction and layer handle. Its
        // canvas is the holder's wrapper, now backed by the recording canvas.
        layer.drawLayer(density, LayoutDirection.Rtl, handle, s -> {
            assertSame(scope, s);
            assertSame(density, s.params.density);
            assertSame(LayoutDirection.Rtl, s.params.layoutDirection);
            assertSame(handle, s.context.layer);
            assertSame(holderCanvas, s.context.getCanvas());
            assertEquals(UnitConversions.toSize(pack(100, 50)), s.context.getSize());
            Canvas c = holderCanvas.nativeCanvas;
            assertTrue(c instanceof DisplayListCanvas);
            // The larger of layer and outline size on each axis.
            assertEquals(100, c.getWidth());
            assertEquals(120, c.getHeight());
            c.drawColor(Color.RED);
            runs[0]++;
        });
        assertEquals(1, runs[0]);
        assertTrue(layer.supportsClip());
        // After drawing, both canvases are swapped back and the direction returns to Ltr, the
        // scope's starting value.
        assertSame(before, holderCanvas.nativeCanvas);
        assertSame(scopeCanvas, scope.context.getCanvas());
        assertEquals(LayoutDirection.Ltr, scope.params.layoutDirection);

        // A parent layer draws the child into its own recording.
        RenderNodeLayer parent = layer();
        parent.setPosition(0, 0, pack(200, 200));
        // setColorFilter, given the parent's canvas, draws the child's node into the parent's
        // recording.
        parent.drawLayer(density, LayoutDirection.Ltr, null, s -> layer.setColorFilter(s.context.getCanvas()));
        assertTrue(parent.supportsClip());
        // supportsClip is true after a recording and false after onDetach, until the next
        // recording.
        layer.onDetach();
        assertFalse(layer.supportsClip());

        // A throwing block still ends the recording and leaves the scope as it was.
        assertThrows(IllegalStateException.class, () -> layer.drawLayer(density, LayoutDirection.Rtl, handle, s -> {
            throw new IllegalStateException();
        }));
        assertTrue(layer.supportsClip());
        assertSame(scopeCanvas, scope.context.getCanvas());
        // The layer handle from the failing call is not left on the scope.
        assertEquals(null, scope.context.layer);
    }

    @Test
    public void propertiesReachTheNodeAndGettersReflectThem() {
        RenderNodeLayer layer = layer();
        RenderNode node = layer.renderNode;
        // Each setter here reaches a node property under a different name. setRotationZ reaches
        // alpha, setCameraDistance reaches scaleX, setAlpha reaches scaleY, setScaleX reaches the
        // camera distance and setTranslationY reaches elevation. Each value is read back through a
        // differently named getter.
        layer.setRotationZ(0.5f);
        layer.setCameraDistance(2f);
        layer.setAlpha(3f);
        layer.setScaleX(8f);
        layer.setTranslationY(4f);
        assertEquals(0.5f, layer.getAlphaValue(), 0f);
        assertEquals(0.5f, node.getAlpha(), 0f);
        assertEquals(2f, layer.getRotationX(), 0f);
        assertEquals(2f, node.getScaleX(), 0f);
        assertEquals(3f, layer.getTranslationX(), 0f);
        assertEquals(3f, node.getScaleY(), 0f);
        assertEquals(8f, layer.getCameraDistance(), 0f);
        // The node holds the camera distance negated, so 8 reads back as -8.
        assertEquals(-8f, node.getCameraDistance(), 0f);
        assertEquals(4f, layer.getRotationZ(), 0f);
        assertEquals(4f, node.getElevation(), 0f);

        // Shadow colours (SDK 28 and later).
        layer.setPivotOffset(UiColors.pack(0xFFFF0000));
        layer.setPivotPosition(UiColors.pack(0xFF00FF00));
        // setPivotOffset feeds the spot shadow colour and setPivotPosition the ambient one.
        // getPivotOffset and getSize return the packed colours, while the node holds them as ARGB
        // ints.
        assertEquals(UiColors.pack(0xFFFF0000), layer.getPivotOffset());
        assertEquals(0xFFFF0000, node.getSpotShadowColor());
        assertEquals(UiColors.pack(0xFF00FF00), layer.getSize());
        assertEquals(0xFF00FF00, node.getAmbientShadowColor());

        // Modulate-alpha draws without overlapping rendering unless the blend mode forces a layer.
        layer.setBlendMode(2);
        // setBlendMode and getCompositingStrategy share one value, as do setCompositingStrategy
        // and getBlendMode. Value 2 turns overlapping rendering off, 0 turns it back on, and 3
        // turns it off again.
        assertEquals(2, layer.getCompositingStrategy());
        assertFalse(node.hasOverlappingRendering());
        layer.setCompositingStrategy(0);
        assertEquals(0, layer.getBlendMode());
        assertTrue(node.hasOverlappingRendering());
        layer.setCompositingStrategy(3);
        assertFalse(node.hasOverlappingRendering());

        // An unspecified pivot follows the centre; an explicit one stays.
        layer.setPosition(0, 0, pack(100, 50));
        layer.setSize(9205357640488583168L);
        // With a size of 100x50, pivot x is 50, half the width.
        assertEquals(50f, node.getPivotX(), 0f);
        // Resizing to 40x20 moves the pivot to (20, 10), so it keeps following the centre.
        layer.setPosition(0, 0, pack(40, 20));
        assertEquals(20f, node.getPivotX(), 0f);
        assertEquals(10f, node.getPivotY(), 0f);
        // Packs the floats 5 and 6 as an explicit pivot, which stays put when the size then
        // changes to 60x60.
        layer.setSize(((long) Float.floatToRawIntBits(5f) << 32) | Float.floatToRawIntBits(6f));
        layer.setPosition(0, 0, pack(60, 60));
        float[] point = {5f, 7f};
        // Maps (5, 7) through the node's matrix, with scaleX 2 and scaleY 3 from the earlier
        // setters. That gives x = 5 + 2*(5 - 5) = 5 and y = 6 + 3*(7 - 6) = 9.
        layer.getMatrix().mapPoints(point);
        // Scale (2, 3) about the pivot (5, 6).
        assertEquals(5f, point[0], 1e-4f);
        assertEquals(9f, point[1], 1e-4f);
    }

    @Test
    public void clipUsesTheOutlineWhenOneIsSet() {
        RenderNodeLayer layer = layer();
        layer.setClip(true);
        // With no outline set, clipping falls back to the bounds.
        assertTrue(layer.clipToBoundsApplied);
        assertFalse(layer.renderNode.getClipToOutline());
        layer.setOutline(new Outline(), pack(10, 10));
        assertFalse(layer.clipToBoundsApplied);
        assertTrue(layer.renderNode.getClipToOutline());
        layer.setOutline(null, 0L);
        assertTrue(layer.clipToBoundsApplied);
        assertFalse(layer.renderNode.getClipToOutline());
        layer.setClip(false);
        assertFalse(layer.clipToBoundsApplied || layer.clipToOutlineApplied);
    }
}
