// The theme values that the ui2 screen code reads as fields: material3 typography and colour
// scheme under the names it uses, and the app palette under ColorLocal.
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** material3 Typography under the field names of the sign-in, update, access and payout cards. */
class AppTypography(typography: Typography) {
    @JvmField val headline: TextStyle = typography.titleLarge
    @JvmField val title: TextStyle = typography.titleMedium
    @JvmField val body: TextStyle = typography.bodyMedium
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val label: TextStyle = typography.labelMedium
    @JvmField val caption: TextStyle = typography.labelSmall
    @JvmField val headlineStyle: TextStyle = typography.titleLarge
    @JvmField val titleStyle: TextStyle = typography.titleMedium
    @JvmField val bodyStyle: TextStyle = typography.bodyMedium
    @JvmField val labelStyle: TextStyle = typography.bodySmall
    @JvmField val captionStyle: TextStyle = typography.labelMedium
}

/** The colour scheme's brand colours (Compose colour longs). */
class BrandColors(scheme: ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val error: Long = scheme.error.value.toLong()
}

object TypographyLocal {
    @JvmField val LOCAL = staticCompositionLocalOf { AppTypography(RalrivanTypography) }

    /** The same local, under the name the access-gate steps read. */
    @JvmField val KEY = LOCAL
}

object BrandColorLocal {
    @JvmField val LOCAL = staticCompositionLocalOf { BrandColors(RalrivanColorScheme) }
}

object ColorLocal {
    /** The app palette (AppColors), the same local as AppThemeLocals.localColors. */
    @JvmField val LOCAL_COLORS = AppThemeLocals.localColors
}
