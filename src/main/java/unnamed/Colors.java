package unnamed;

/** ui Color(red, green, blue, alpha, colorSpace) as a colour long. */
public final class Colors {
    /** The icons' default fill: black. */
    public static final long DEFAULT_FILL = 0xFF000000L << 32;

    private Colors() {
    }

    public static long fromComponents(float red, float green, float blue, float alpha, ColorProfile space) {
        return ChallengeScreenFacades.colorOf(red, green, blue, alpha, space);
    }
}
