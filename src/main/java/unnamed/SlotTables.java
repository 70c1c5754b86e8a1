/*
 * Holds the ComposeUiNode companion's node constructor and its property setters as static
 * functions, read once when the class loads. Inlined layout code uses them to create a node and to
 * apply its measure policy, composition locals, composite key hash, modifier and deactivated-node
 * assertion. The upper-case fields repeat these values under other names.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node factory and setters, which the inlined layout code applies. */
public final class SlotTables {
    public static final TextStyleValue nodeFactory = ComposeUiNode.Companion.getConstructor()::invoke;
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * This holds the companion's applyOnDeactivatedNodeAssertion, a one-argument function, unlike
     * the two-argument setters around it.
     */
    public static final Function1 keyHashInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    /** The same values under the names the challenge screen files read. */
    public static final NodeFactory CONSTRUCTOR = nodeFactory::invoke;
    public static final NodeFactory FACTORY = CONSTRUCTOR;
    /**
     * Static fields initialize in text order, and each alias reads a field above it; an alias
     * moved above its source would be null, and CONSTRUCTOR would throw at class load.
     */
    public static final Function2 SNAPSHOT = setMeasurePolicy;
    public static final Function2 UPDATE_POLICY = setMeasurePolicy;
    public static final Function2 SCOPE = setLocals;
    public static final Function2 UPDATE_LOCALS = setLocals;
    public static final Function2 HASH = setKeyHash;
    public static final Function2 UPDATE_HASH = setKeyHash;
    public static final Function1 RELOAD = keyHashInit;
    public static final Function1 UPDATE_EXTRA = keyHashInit;
    public static final Function2 MODIFIER = setModifier;
    public static final Function2 UPDATE_MODIFIER = setModifier;

    private SlotTables() {
    }
}
