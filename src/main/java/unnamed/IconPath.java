package unnamed;

/** ui PathBuilder under the name the empty-state icons build it by (see IconPathBuilder). */
public final class IconPath extends IconPathBuilder {
}
