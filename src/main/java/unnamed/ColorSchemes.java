package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** An R8-merged holder; here ComposeUiNode.Companion, which the inlined layout code null-checks. */
public final class ColorSchemes {
    public static final ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;

    private ColorSchemes() {
    }
}
