// Stands in for Compose UI (material icons): the ok icon, drawn as a plain solid diamond; for Compose
// UI's requireLayoutNode; and for androidx.profileinstaller's Encoding.read.
package app.health;

import android.graphics.Path;
import java.io.IOException;
import java.io.InputStream;

public final class ColorTokens {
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
}
