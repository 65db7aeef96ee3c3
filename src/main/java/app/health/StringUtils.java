package app.health;

import kotlin.text.StringsKt;

/** kotlin.text's String helpers. */
public final class StringUtils {
    private StringUtils() {}

    /** kotlin's isBlank: empty or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** kotlin's take: the first n characters, or the whole string when shorter. */
    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }

    /** Whether the text contains the word, ignoring case. */
    public static boolean matches(String text, String word) {
        return text != null && text.toLowerCase(java.util.Locale.ROOT).contains(word);
    }
}
