package unnamed;

/** ComposeUiNode.Companion's node constructor and setters under the names the box card reads. */
public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static final NodeFactory factory = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetters.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
    public static final KeyHashSetter keyHashSetter = NodeSetters.APPLY_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
}
