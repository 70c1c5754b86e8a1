package unnamed;

/** A boxed Compose colour (long): RoundedSurface's border colour, null for the theme's outline. */
public class OutlineColor {
    public final long color;

    public OutlineColor(long color) {
        this.color = color;
    }
}
