/*
 * Wraps kotlin.text's trimIndent as a static method for Java callers.
 */
package app.health;

import kotlin.text.StringsKt;

public final class Texts {
    private Texts() {}

    /** Kotlin's trimIndent. */
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
