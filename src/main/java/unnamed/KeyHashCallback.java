package unnamed;

import kotlin.jvm.functions.Function1;

/** ComposeUiNode.Companion's ApplyOnDeactivatedNodeAssertion (node), under the type name the inlined layout code declares. */
public interface KeyHashCallback extends Function1 {
}
