/*
 * Checks a suffix with Kotlin's endsWith; with ignoreCase true, FILE.TXT counts as ending in .txt.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text StringsKt.endsWith. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
