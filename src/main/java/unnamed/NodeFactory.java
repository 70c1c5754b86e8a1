package unnamed;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion's node constructor (a Function0), under the type name the layout code declares. */
public interface NodeFactory extends Function0 {
}
