package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text helpers as the challenge screen calls them. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String stripLeading(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** The text cut to [max] characters, an ellipsis marking the cut. */
    public static String truncate(String text, int max) {
        return text.length() <= max ? text : text.substring(0, max) + "\u2026";
    }
}
