package unnamed;

/** R8 outline of the data classes' hashCode: one int step (v + acc) * m. */
public final class IntHash {
    private IntHash() {
    }

    public static int hashInt(int v, int acc, int m) {
        return (v + acc) * m;
    }

    public static int mixInt(int v, int acc, int m) {
        return (v + acc) * m;
    }
}
