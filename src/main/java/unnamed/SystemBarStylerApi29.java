package unnamed;

/** Edge to edge on API 29. */
public class SystemBarStylerApi29 extends SystemBarStylerApi28 {
}
