package unnamed;

/** ui's default path fill type (PathFillType.NonZero). */
public final class FillTypes {
    public static final int DEFAULT = VectorDefaults.fillType;

    private FillTypes() {
    }
}
