package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** The ColorPalette local, under the name ChallengeContent reads. */
public final class ColorLocals {
    public static final CompositionLocal contentColors = ColorPaletteLocals.localPalette;

    private ColorLocals() {
    }
    /** The colour scheme's error colour (ColorSet), as the proof picker reads it. */
    public static final CompositionLocal LOCAL = ColorSetLocals.LOCAL;
    /** The ColorPalette local, as the identity and box cards read it. */
    public static final LocalKey LOCAL_COLORS = new LocalKey(ColorPaletteLocals.localPalette);
}
