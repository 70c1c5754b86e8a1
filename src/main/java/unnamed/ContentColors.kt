// The app-palette views that the settings and task cards read through their own locals.
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The muted body colour of the settings cards. */
class SimpleColorProvider(@JvmField val contentColor: Long)

/** The task card's colours: muted text, warnings (capacity, waiting for review) and success. */
class ContentColors(colors: AppColors) {
    @JvmField val secondary: Long = colors.secondaryText
    @JvmField val warning: Long = colors.warning
    @JvmField val success: Long = colors.success

    companion object {
        /** The app palette by role (Palette), for ComposeRenderLambda's rows. */
        @JvmField val LOCAL_PALETTE = staticCompositionLocalOf { Palette(RalrivanColors) }
    }
}

object Locals {
    @JvmField val CONTENT_COLOR = staticCompositionLocalOf { SimpleColorProvider(RalrivanColors.secondaryText) }
}

object LocalContentColors {
    @JvmField val key = staticCompositionLocalOf { ContentColors(RalrivanColors) }
}

object LocalTypography {
    /** TypographyLocal's local (AppTypography). */
    @JvmField val LOCAL = TypographyLocal.LOCAL
}
