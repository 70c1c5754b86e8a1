/*
 * Each method either performs one step of a running hash or appends four values to a
 * StringBuilder. A hash step adds a value's hash to the accumulator and multiplies by m, and
 * callers chain the steps field by field, feeding each result back in as acc. The Boolean, String
 * and Long groups take acc first. The Object group takes the value first but computes the same
 * (hash + acc) * m. All the arithmetic wraps silently on int overflow.
 */
package unnamed;

/** R8 outlines of the data classes' hashCode and toString: one step (acc + hash(v)) * m, and StringBuilder appends. */
public final class HashMath {
    private HashMath() {
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so hashBoolean(0, 31, true) = 1231
     * * 31 = 38161. The other three Boolean steps compute the same value.
     */
    public static int hashBoolean(int acc, int m, boolean v) {
        return (acc + Boolean.hashCode(v)) * m;
    }

    public static int combineBoolean(int acc, int m, boolean v) {
        return (acc + Boolean.hashCode(v)) * m;
    }

    public static int mixBoolean(int acc, int m, boolean v) {
        return (acc + Boolean.hashCode(v)) * m;
    }

    public static int addBooleanHash(int acc, int m, boolean v) {
        return (acc + Boolean.hashCode(v)) * m;
    }

    /**
     * A null string counts as 0; for example hashString(0, 31, "a") = 97 * 31 = 3007, and
     * hashString(0, 31, null) = 0.
     */
    public static int hashString(int acc, int m, String v) {
        return (acc + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int combineString(int acc, int m, String v) {
        return (acc + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int mixString(int acc, int m, String v) {
        return (acc + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int addStringHash(int acc, int m, String v) {
        return (acc + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int hashField(int acc, int m, String v) {
        return (acc + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int combine(int acc, int m, String v) {
        return (acc + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int mix(int acc, int m, String v) {
        return (acc + (v == null ? 0 : v.hashCode())) * m;
    }

    /**
     * Long.hashCode folds the two halves as (int) (v ^ (v >>> 32)), so small non-negative values
     * hash to themselves: hashLong(1, 31, 5L) = 6 * 31 = 186.
     */
    public static int hashLong(int acc, int m, long v) {
        return (acc + Long.hashCode(v)) * m;
    }

    public static int combineLong(int acc, int m, long v) {
        return (acc + Long.hashCode(v)) * m;
    }

    public static int mixLong(int acc, int m, long v) {
        return (acc + Long.hashCode(v)) * m;
    }

    public static int addLongHash(int acc, int m, long v) {
        return (acc + Long.hashCode(v)) * m;
    }

    /**
     * Unlike the String steps, a null v throws NullPointerException here, since v.hashCode() is
     * called directly.
     */
    public static int hashObject(Object v, int acc, int m) {
        return (v.hashCode() + acc) * m;
    }

    public static int hashList(Object v, int acc, int m) {
        return (v.hashCode() + acc) * m;
    }

    public static int combineList(Object v, int acc, int m) {
        return (v.hashCode() + acc) * m;
    }

    public static int mixList(Object v, int acc, int m) {
        return (v.hashCode() + acc) * m;
    }

    public static int mixObject(Object v, int acc, int m) {
        return (v.hashCode() + acc) * m;
    }

    /**
     * Appends in argument order and returns the same builder, so calls can be chained.
     */
    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d);
    }
}
