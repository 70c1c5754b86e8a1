/*
 * Joins three or five strings in order; a null part appears as the text null.
 */
package unnamed;

/** R8 string-concatenation outlines. */
public final class Strings {
    private Strings() {
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
