package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion, which the inlined layout code null-checks. */
public final class NodeDefaults {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private NodeDefaults() {
    }
}
