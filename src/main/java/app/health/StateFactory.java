package app.health;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Shared static members (a merged class): the runtime's mutableStateOf, and emoji2's font metadata reader. */
public final class StateFactory {
    private static final int META_TAG = 0x6D657461; // "meta"
    private static final int EMOJI_TAG = 0x456D6A69; // "Emji"
    private static final int EMOJI_TAG_OLD = 0x656D6A69; // "emji"

    private StateFactory() {}

    /** mutableStateOf(value, structuralEqualityPolicy()). */
    public static StateCell createState(Object value) {
        return new StateCell(value);
    }

    /**
     * emoji2's MetadataListReader: finds the OpenType "meta" table of the font in buffer and, in it, the
     * emoji data map; returns that data (a little-endian flatbuffer) as a buffer of its own.
     */
    public static ByteBuffer readMetadata(ByteBuffer buffer) throws IOException {
        ByteBuffer font = buffer.duplicate().order(ByteOrder.BIG_ENDIAN);
        int start = font.position();
        font.getInt(); // sfnt version
        int tables = font.getShort() & 0xFFFF;
        font.position(font.position() + 6); // searchRange, entrySelector, rangeShift
        long metaOffset = -1;
        for (int i = 0; i < tables; i++) {
            int tag = font.getInt();
            font.getInt(); // checksum
            long offset = font.getInt() & 0xFFFFFFFFL;
            font.getInt(); // length
            if (tag == META_TAG) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset >= 0) {
            font.position((int) (start + metaOffset) + 12); // version, flags, reserved
            long maps = font.getInt() & 0xFFFFFFFFL;
            for (long i = 0; i < maps; i++) {
                int tag = font.getInt();
                long dataOffset = font.getInt() & 0xFFFFFFFFL;
                font.getInt(); // data length
                if (tag == EMOJI_TAG || tag == EMOJI_TAG_OLD) {
                    font.position((int) (start + metaOffset + dataOffset));
                    return font.slice().order(ByteOrder.LITTLE_ENDIAN);
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
