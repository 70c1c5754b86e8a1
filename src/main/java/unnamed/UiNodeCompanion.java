/*
 * Reads each of ComposeUiNode.Companion's node functions once, when the class initializes, into
 * static fields. Layout code can then create a node and apply its measure policy, composition
 * locals, key hash and modifier without calling the companion's getters each time. The fields are
 * raw function types, so nothing here checks the arguments callers pass to them.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node factory and setters, which the inlined layout code applies. */
public final class UiNodeCompanion {
    public static final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1 deactivationCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private UiNodeCompanion() {
    }
}
