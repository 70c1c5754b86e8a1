package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode, whose Companion the inlined layout code null-checks. */
public final class UiNode {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNode() {
    }
}
