package unnamed;

import androidx.compose.runtime.Composer;

/** The app theme's typography and colour views (TypographySet, ColorPalette), as ChallengeContent reads them. */
public final class Theme {
    private Theme() {
    }

    public static TypographySet typography(Composer composer) {
        return (TypographySet) composer.consume(TypographyLocals.localTypography);
    }

    public static ColorPalette colors(Composer composer) {
        return (ColorPalette) composer.consume(ColorPaletteLocals.localPalette);
    }
}
