package unnamed;

/** A solid-colour brush (a Compose colour long), as the card code builds it for its border. */
public final class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
