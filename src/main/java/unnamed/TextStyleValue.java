package unnamed;

/** The layout-node factory type of the inlined layout code (ComposeUiNode.Companion.getConstructor()). */
public interface TextStyleValue extends kotlin.jvm.functions.Function0<Object> {
}
