package unnamed;

import androidx.compose.ui.Modifier;

/** foundation Modifier.padding (dp as float), as ChallengeContent calls it. */
public final class Paddings {
    private Paddings() {
    }

    /** padding(horizontal, vertical); defaults: bit 1 horizontal, bit 2 vertical take 0.dp. */
    public static UiModifier symmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return UiModifier.of(ComposeFacades.paddingSymmetric(modifier, horizontal, vertical, defaults));
    }

    /** padding(start, top, end, bottom); defaults: bits 1, 2, 4, 8 take 0.dp. */
    public static UiModifier sides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return UiModifier.of(ComposeFacades.paddingEdges(modifier, start, top, end, bottom, defaults));
    }
}
