package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text removePrefix under its obfuscated name. */
public final class v33 {
    private v33() {
    }

    public static String a0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
