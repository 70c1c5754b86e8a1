package unnamed;

/** SolidColor(color) under the name the empty-state icons fill with (see SolidFill). */
public final class SolidBrush extends SolidFill {
    public SolidBrush(long color) {
        super(color);
    }
}
