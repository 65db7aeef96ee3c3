package app.health;

import kotlin.text.CharsKt;

/** kotlin.text's Char helpers. */
public final class CharUtils {
    private CharUtils() {}

    /** kotlin's Char.isWhitespace: Java whitespace or a Unicode space character. */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
