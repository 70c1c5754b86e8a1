/*
 * Arithmetic and string-building helpers for hashCode and toString code: the int helpers add a
 * value to an accumulator and multiply, and startWith with finish builds text from seven parts.
 */
package unnamed;

/** R8 outlines of the data classes' hashCode and toString. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static int addIntHash(int v, int acc, int m) {
        // With v 3, acc 10 and m 31 the result is 403; an overflow wraps around silently.
        return (v + acc) * m;
    }

    public static int combineInt(int v, int acc, int m) {
        return (v + acc) * m;
    }

    public static StringBuilder startWith(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String finish(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }
}
