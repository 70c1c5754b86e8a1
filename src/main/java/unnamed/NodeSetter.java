package unnamed;

import kotlin.jvm.functions.Function2;

/** a ComposeUiNode.Companion setter (node, value), under the type name the inlined layout code declares. */
public interface NodeSetter extends Function2 {
}
