package unnamed;

/** A border of the given width (dp) and brush, as the card code builds it; Surfaces makes the library's BorderStroke. */
public final class BorderStroke {
    public final float width;
    public final SolidColor brush;

    public BorderStroke(float width, SolidColor brush) {
        this.width = width;
        this.brush = brush;
    }
}
