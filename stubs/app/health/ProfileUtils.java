// Stands in for androidx.profileinstaller's transcoder (ProfileTranscoder, ProfileVersion): reads a
// baseline profile in ART's P layout (version 010) and its .profm metadata (version 002), and
// writes the P layout; other target versions are reported as unsupported. lastIndex is kotlin's
// List.lastIndex.
//
// P layout after magic and version, little-endian: u8 dex count, u32 body size, u32 compressed
// size, then the zlib body: per dex a header (u16 key size, u16 class count, u32 hot region size,
// u32 dex checksum, u32 method ids, key), then per dex its hot methods (u16 index delta, u16 inline
// cache count, always 0 here), its classes (u16 type id deltas) and its method bitmap (bit i:
// startup, bit methods + i: post-startup).
// Metadata 002 after magic and version: u16 dex count, u32 body size, u32 compressed size, then the
// zlib body: per dex u16 profile index, u16 key size, key, u32 type ids, u16 class count, class
// deltas.
package app.health;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import kotlin.collections.CollectionsKt;

public final class ProfileUtils {
    public static final byte[] profileMagic = {'p', 'r', 'o', 0};
    public static final byte[] metadataMagic = {'p', 'r', 'm', 0};
    public static final byte[] V001_N = {'0', '0', '1', 0};
    public static final byte[] V005_O = {'0', '0', '5', 0};
    public static final byte[] V009_O_MR1 = {'0', '0', '9', 0};
    public static final byte[] V010_P = {'0', '1', '0', 0};
    public static final byte[] V015_S = {'0', '1', '5', 0};
    public static final byte[] METADATA_V002 = {'0', '0', '2', 0};
    public static final int HOT = 1;
    public static final int STARTUP = 2;
    public static final int POST_STARTUP = 4;

    private ProfileUtils() {}

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** The dex profiles of a profile whose magic has been read; IllegalStateException if malformed. */
    public static DexProfileEntry[] readProfile(InputStream input, byte[] version, String apkName) throws IOException {
        if (!Arrays.equals(version, V010_P)) {
            throw new IllegalStateException("Unsupported version");
        }
        int count = (int) readUInt(input, 1);
        InputStream body = readCompressed(input);
        int[] classCounts = new int[count];
        long[] hotSizes = new long[count];
        long[] checksums = new long[count];
        int[] methodIds = new int[count];
        String[] keys = new String[count];
        for (int i = 0; i < count; i++) {
            int keySize = (int) readUInt(body, 2);
            classCounts[i] = (int) readUInt(body, 2);
            hotSizes[i] = readUInt(body, 4);
            checksums[i] = readUInt(body, 4);
            methodIds[i] = (int) readUInt(body, 4);
            keys[i] = new String(ColorTokens.readBytes(body, keySize), StandardCharsets.UTF_8);
        }
        DexProfileEntry[] entries = new DexProfileEntry[count];
        for (int i = 0; i < count; i++) {
            TreeMap<Integer, Integer> methods = new TreeMap<>();
            int index = 0;
            for (long read = 0; read < hotSizes[i]; read += 4) {
                index += (int) readUInt(body, 2);
                if (readUInt(body, 2) != 0) {
                    throw new IllegalStateException("Inline caches are not supported");
                }
                methods.put(index, HOT);
            }
            int[] classes = readDeltas(body, classCounts[i]);
            int n = methodIds[i];
            byte[] bitmap = ColorTokens.readBytes(body, (2 * n + 7) / 8);
            for (int m = 0; m < n; m++) {
                int flags = (bit(bitmap, m) ? STARTUP : 0) | (bit(bitmap, n + m) ? POST_STARTUP : 0);
                if (flags != 0) {
                    methods.merge(m, flags, (a, b) -> a | b);
                }
            }
            entries[i] = new DexProfileEntry(apkName, keys[i], checksums[i], n, 0, classes, methods);
        }
        if (body.read() != -1) {
            throw new IllegalStateException("Content found after the end of file");
        }
        return entries;
    }

    /**
     * The profile with its metadata applied: each dex named in the metadata gets the metadata's key
     * and type id count, and its classes join the profile's.
     */
    public static DexProfileEntry[] readMetadata(InputStream input, byte[] version, byte[] desiredVersion, DexProfileEntry[] profile) throws IOException {
        if (!Arrays.equals(version, METADATA_V002) || Arrays.equals(desiredVersion, V001_N)) {
            throw new IllegalStateException("Unsupported meta version");
        }
        int count = (int) readUInt(input, 2);
        InputStream body = readCompressed(input);
        DexProfileEntry[] result = profile.clone();
        for (int i = 0; i < count; i++) {
            int index = (int) readUInt(body, 2);
            String key = new String(ColorTokens.readBytes(body, (int) readUInt(body, 2)), StandardCharsets.UTF_8);
            int typeIds = (int) readUInt(body, 4);
            int[] classes = readDeltas(body, (int) readUInt(body, 2));
            if (index >= result.length) {
                throw new IllegalStateException("No dex " + index + " in the profile");
            }
            DexProfileEntry old = result[index];
            TreeSet<Integer> all = new TreeSet<>();
            for (int c : old.classes) {
                all.add(c);
            }
            for (int c : classes) {
                all.add(c);
            }
            result[index] = new DexProfileEntry(old.apkName, key, old.dexChecksum, old.numMethodIds, typeIds, all.stream().mapToInt(Integer::intValue).toArray(), old.methods);
        }
        return result;
    }

    /** Writes the body of a profile in the given version; false when the version is not supported. */
    public static boolean writeProfile(OutputStream output, byte[] version, DexProfileEntry[] profile) throws IOException {
        if (!Arrays.equals(version, V010_P)) {
            return false;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (DexProfileEntry entry : profile) {
            byte[] key = entry.dexKey.getBytes(StandardCharsets.UTF_8);
            long hot = entry.methods.values().stream().filter(f -> (f & HOT) != 0).count();
            writeUInt(body, key.length, 2);
            writeUInt(body, entry.classes.length, 2);
            writeUInt(body, hot * 4, 4);
            writeUInt(body, entry.dexChecksum, 4);
            writeUInt(body, entry.numMethodIds, 4);
            body.write(key);
        }
        for (DexProfileEntry entry : profile) {
            int last = 0;
            int n = entry.numMethodIds;
            byte[] bitmap = new byte[(2 * n + 7) / 8];
            for (Map.Entry<Integer, Integer> method : entry.methods.entrySet()) {
                int index = method.getKey();
                int flags = method.getValue();
                if ((flags & HOT) != 0) {
                    writeUInt(body, index - last, 2);
                    writeUInt(body, 0, 2);
                    last = index;
                }
                if ((flags & STARTUP) != 0) {
                    bitmap[index / 8] |= (byte) (1 << (index % 8));
                }
                if ((flags & POST_STARTUP) != 0) {
                    bitmap[(n + index) / 8] |= (byte) (1 << ((n + index) % 8));
                }
            }
            last = 0;
            for (int c : entry.classes) {
                writeUInt(body, c - last, 2);
                last = c;
            }
            body.write(bitmap);
        }
        byte[] raw = body.toByteArray();
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        writeUInt(output, profile.length, 1);
        writeUInt(output, raw.length, 4);
        writeUInt(output, compressed.size(), 4);
        compressed.writeTo(output);
        return true;
    }

    private static boolean bit(byte[] bitmap, int index) {
        return (bitmap[index / 8] & (1 << (index % 8))) != 0;
    }

    private static int[] readDeltas(InputStream input, int count) throws IOException {
        int[] values = new int[count];
        int last = 0;
        for (int i = 0; i < count; i++) {
            last += (int) readUInt(input, 2);
            values[i] = last;
        }
        return values;
    }

    /** Reads u32 body size, u32 compressed size and the zlib body; gives the inflated body. */
    private static InputStream readCompressed(InputStream input) throws IOException {
        int size = (int) readUInt(input, 4);
        byte[] compressed = ColorTokens.readBytes(input, (int) readUInt(input, 4));
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(compressed);
            byte[] body = new byte[size];
            int done = 0;
            while (done < size) {
                int n = inflater.inflate(body, done, size - done);
                if (n == 0 && (inflater.finished() || inflater.needsInput())) {
                    break;
                }
                done += n;
            }
            if (done != size) {
                throw new IllegalStateException("Inflated " + done + " bytes, expected " + size);
            }
            return new ByteArrayInputStream(body);
        } catch (DataFormatException e) {
            throw new IllegalStateException("Invalid compressed body", e);
        } finally {
            inflater.end();
        }
    }

    private static long readUInt(InputStream input, int bytes) throws IOException {
        byte[] b = ColorTokens.readBytes(input, bytes);
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            value |= (long) (b[i] & 0xff) << (8 * i);
        }
        return value;
    }

    private static void writeUInt(OutputStream output, long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            output.write((int) (value >> (8 * i)) & 0xff);
        }
    }
}
