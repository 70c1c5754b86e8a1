package unnamed;

/** Edge to edge on API 35. */
public final class SystemBarStylerApi35 extends SystemBarStylerApi30 {
}
