/*
 * Holds small helpers for building hash codes and strings, plus three forwarders to
 * ComposeHelpers. The four int helpers all compute the same (v + acc) * m step, and Java int
 * overflow wraps silently. The string helpers convert each argument with ordinary concatenation,
 * so a null argument shows up as the text null. The StringBuilder helpers return an unfinished
 * builder, so each must be paired with finishFields, appendSuffix or appendAndBuild to get the
 * final string.
 */
package unnamed;

/** R8 outlines of the data classes' hashCode and toString: one int step (v + acc) * m, and string building. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /**
     * Example: v = 3, acc = 10, m = 31 gives (3 + 10) * 31 = 403; large inputs overflow and wrap
     * without any error.
     */
    public static int hashInt(int v, int acc, int m) {
        return (v + acc) * m;
    }

    public static int mixInt(int v, int acc, int m) {
        return (v + acc) * m;
    }

    public static int hashStep(int v, int acc, int m) {
        return (v + acc) * m;
    }

    public static int combine(int v, int acc, int m) {
        return (v + acc) * m;
    }

    /**
     * Leading with a string literal makes every + a string append, so numbers print in decimal
     * instead of being added together.
     */
    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String formatFields(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String join(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static String concatPair(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /**
     * The builder is returned open; the caller adds the tail with finishFields, appendSuffix or
     * appendAndBuild, which also call toString.
     */
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder beginFields(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder start(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String finishFields(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendSuffix(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object a, Object b, Object c) {
        return sb.append(a).append(b).append(c).toString();
    }

    /**
     * Example: wrap(7, "(", ")") returns "(7)", with the int printed in decimal.
     */
    public static String wrap(int v, String prefix, String suffix) {
        return prefix + v + suffix;
    }

    /** R8 outline of the screens: startReplaceGroup(key), then Spacer(modifier.height(dp)). */
    public static void startGroupWithKey(androidx.compose.runtime.Composer composer, int key, androidx.compose.ui.Modifier modifier,
            float height, androidx.compose.runtime.Composer same) {
        // startGroupWithKey and spacing do the same thing: both pass their arguments unchanged to
        // ComposeHelpers.spacerInGroup.
        ComposeHelpers.spacerInGroup(composer, key, modifier, height, same);
    }

    public static void spacing(androidx.compose.runtime.Composer composer, int key, androidx.compose.ui.Modifier modifier,
            float height, androidx.compose.runtime.Composer same) {
        ComposeHelpers.spacerInGroup(composer, key, modifier, height, same);
    }

    /** R8 outline of the layout nodes: the key-hash update (see ComposeHelpers.updateKeyHash). */
    public static void updateKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash,
            androidx.compose.runtime.Composer same, kotlin.jvm.functions.Function1 check) {
        ComposeHelpers.updateKeyHash(keyHash, composer, setKeyHash, same, check);
    }

    public static String buildString(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
