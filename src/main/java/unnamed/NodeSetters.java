/*
 * Reads the node constructor and property setters from ComposeUiNode.Companion once, at class
 * initialisation, and re-exposes them as NodeFactory, NodeSetter and key-hash types, several under
 * two names, for the layout code that emits nodes.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node factory and setters, which the inlined layout code applies. */
public final class NodeSetters {
    /**
     * These plain fields sit above the method references because each constructor::invoke style
     * reference captures the field's value during static initialisation; placed below, the field
     * would still be null and creating the reference would throw NullPointerException.
     */
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    /** The same values under the names ComposeRenderLambda and ChallengeContent read. */
    public static final NodeFactory CONSTRUCTOR = constructor::invoke;
    /**
     * Each alias is the same object as the constant it copies, not a new wrapper.
     */
    public static final NodeFactory factory = CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy::invoke;
    public static final NodeSetter measurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = setLocals::invoke;
    public static final NodeSetter locals = SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = setCompositeKeyHash::invoke;
    public static final NodeSetter keyHash = SET_KEY_HASH;
    /**
     * APPLY_KEY_HASH and keyHashCallback are two separate wrappers around the same onAttach
     * function, which holds the companion's deactivated-node assertion.
     */
    public static final KeyHashSetter APPLY_KEY_HASH = onAttach::invoke;
    public static final KeyHashCallback keyHashCallback = onAttach::invoke;
    public static final NodeSetter SET_MODIFIER = setModifier::invoke;
    public static final NodeSetter modifier = SET_MODIFIER;

    private NodeSetters() {
    }
    /** The engagement screen's name for APPLY_KEY_HASH. */
    public static final KeyHashSetter SET_KEY_HASH_BLOCK = APPLY_KEY_HASH;
}
