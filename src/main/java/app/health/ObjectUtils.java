package app.health;

public final class ObjectUtils {
    private ObjectUtils() {}

    /** Adds the value's hash to the running hash, then multiplies by the factor. */
    public static int mixHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Appends the metadata and the closing character and returns the text. */
    public static String appendMetadata(StringBuilder builder, Object metadata, char close) {
        return builder.append(metadata).append(close).toString();
    }
}
