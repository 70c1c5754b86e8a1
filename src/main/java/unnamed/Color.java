package unnamed;

/** A boxed Compose colour (long), as the challenge screen passes a card's border colour. */
public final class Color {
    /** An unused leftover of the inlined Color.hsl (its colour model). */
    public static final int MODEL = 0;
    /** The avatar letter's colour: white. */
    public static final long TEXT = 0xFFFFFFFF_00000000L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
