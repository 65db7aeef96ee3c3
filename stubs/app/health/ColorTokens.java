// Stands in for Compose UI: foundation's Canvas (a node sized by its modifier whose block draws on
// its canvas), the ok icon (no path data given, drawn as a plain solid diamond), requireLayoutNode;
// and for androidx.profileinstaller's Encoding.read.
package app.health;

import android.graphics.Path;
import java.io.IOException;
import java.io.InputStream;

public final class ColorTokens {
    /** The tab bar's icons and labels. */
    public static final ComposableLambda homeIcon = UiUtils.composableLambda3;
    public static final ComposableLambda labIcon = UiUtils.composableLambda4;
    public static final ComposableLambda aboutIcon = UiUtils.composableLambda5;
    public static final ComposableLambda retryContent = UiUtils.composableLambda6;
    public static final ComposableLambda homeLabel = UiUtils.composableLambda7;
    public static final ComposableLambda labLabel = UiUtils.composableLambda8;
    public static final ComposableLambda aboutLabel = UiUtils.composableLambda9;

    /** Compose foundation's Canvas: a node sized by its modifier that draws with the block. */
    public static void Box(Object modifier, Object onDraw, Composer composer, int changed) {
        Spacer.place(composer, Modifier2.with(modifier, new ModifierElement(ModifierElement.DRAW, new float[0], 0L, null, onDraw)));
    }

    public static VectorIcon okIcon() {
        Path shape = new Path();
        shape.moveTo(12.0f, 2.0f);
        shape.lineTo(22.0f, 12.0f);
        shape.lineTo(12.0f, 22.0f);
        shape.lineTo(2.0f, 12.0f);
        shape.close();
        return VectorIcon.solid("Ok", shape);
    }

    /** The layout node a modifier node is attached to. */
    public static LayoutNodeView requireLayoutNode(ProviderKey key) {
        LayoutNodeView layoutNode = ((ModifierNode) key).node.layoutNode;
        if (layoutNode == null) {
            Checks.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** Exactly length bytes of the stream; IllegalStateException when it ends first. */
    public static byte[] readBytes(InputStream input, int length) throws IOException {
        byte[] bytes = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = input.read(bytes, offset, length - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += read;
        }
        return bytes;
    }

    /** Canvas: the draw block gets a CanvasScope of the node's canvas and size. */
    public static void drawRing(Object modifier, Object onDraw, Composer composer, int changed) {
        Spacer.place(composer, Modifier2.with(modifier, new ModifierElement(ModifierElement.DRAW, new float[0], 0L, null, onDraw)));
    }

    public static void drawChart(Object modifier, Object onDraw, Composer composer, int changed) {
        drawRing(modifier, onDraw, composer, changed);
    }
}
