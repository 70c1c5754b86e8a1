package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text helpers as PersianDate calls them. */
public final class StringOps {
    private StringOps() {
    }

    /** Left-pads with '0' to the given length (clock fields). */
    public static String padStart(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
