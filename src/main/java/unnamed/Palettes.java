package unnamed;

import androidx.compose.runtime.Composer;

/** The app palette (AppThemeLocals.localColors) under the names the mission card reads. */
public final class Palettes {
    private Palettes() {
    }

    public static Colors colors(Composer composer) {
        return new Colors((AppColors) composer.consume(AppThemeLocals.localColors));
    }

    public static final class Colors {
        public final long muted;
        public final long success;
        public final long progress;
        public final long warning;

        Colors(AppColors colors) {
            muted = colors.secondaryText;
            success = colors.success;
            progress = colors.progress;
            warning = colors.warning;
        }
    }

    /** The app palette by role (muted, success, warning, danger), as the engagement screen reads it. */
    public static Palette current(Composer composer) {
        return (Palette) composer.consume(ContentColors.LOCAL_PALETTE);
    }
}
