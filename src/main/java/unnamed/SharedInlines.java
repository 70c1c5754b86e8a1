/*
 * Static helpers that pass a layout node's composite key hash update on to ComposeHelpers and join
 * strings. concatStart and concatEnd work as a pair: the first builds a StringBuilder from five
 * parts, and the second appends two more and returns the text.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 outlines of ChallengeContent: the key-hash update of a layout node, string joins. */
public final class SharedInlines {
    private SharedInlines() {
    }

    public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer same, Function1 check) {
        ComposeHelpers.updateKeyHash(keyHash, composer, setKeyHash, same, check);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Hand the returned builder to concatEnd to finish the string; a null part is appended as the
     * text null.
     */
    public static StringBuilder concatStart(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String concatEnd(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
