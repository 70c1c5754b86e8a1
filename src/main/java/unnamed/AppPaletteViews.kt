// Views of the app theme under the field names the ui1 screen files read (row lambdas of
// ComposeRenderLambda, the challenge content): material3 Typography slots as plain fields, and the
// app palette (AppColors) by role (its local: ContentColors.LOCAL_PALETTE).
package unnamed

import androidx.compose.ui.text.TextStyle

/** material3 Typography with its slots as fields (Java reads them as fields). */
class Typography(typography: androidx.compose.material3.Typography) {
    @JvmField val titleMedium: TextStyle = typography.titleMedium
    @JvmField val titleSmall: TextStyle = typography.titleSmall
    @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val labelSmall: TextStyle = typography.labelSmall
}

/** The app palette by role: muted text, status colours, the accent (unread dot). */
class Palette(colors: AppColors) {
    @JvmField val muted: Long = colors.secondaryText
    @JvmField val success: Long = colors.success
    @JvmField val warning: Long = colors.warning
    @JvmField val danger: Long = colors.danger
    @JvmField val accent: Long = colors.accent
}

/** The challenge list's two text styles: section lines (style) and the smaller note (color, misnamed). */
class ThemeValues(typography: androidx.compose.material3.Typography) {
    @JvmField val style: TextStyle = typography.titleSmall
    @JvmField val color: TextStyleProvider = TextStyleProvider(typography.bodySmall)
}

/** A palette colour (the muted text colour) as the challenge list reads it. */
class ThemeColor(@JvmField val value: Long)

object LocalKeys {
    @JvmField val TEXT = androidx.compose.runtime.staticCompositionLocalOf { ThemeValues(RalrivanTypography) }
}

object Keys {
    @JvmField val DENSITY = androidx.compose.runtime.staticCompositionLocalOf { ThemeColor(RalrivanColors.secondaryText) }
}

/** The avatar letter's text style. */
class TextStyles(typography: androidx.compose.material3.Typography) {
    @JvmField val body: TextStyle = typography.labelLarge
}

object LocalTextStyle {
    @JvmField val KEY = androidx.compose.runtime.staticCompositionLocalOf { TextStyles(RalrivanTypography) }
}

/** The highlight colour of the member's own row on the board. */
class ColorHolder(@JvmField val highlight: Long)

object LocalColor {
    @JvmField val KEY = androidx.compose.runtime.staticCompositionLocalOf { ColorHolder(RalrivanColors.highlight) }
}

/** The colour scheme's primary colour, as the sponsor card reads it. */
class PrimaryColor(@JvmField val value: Long)

/** PrimaryColor's local. */
object LocalPrimaryColor {
    @JvmField val KEY = androidx.compose.runtime.staticCompositionLocalOf { PrimaryColor(RalrivanColorScheme.primary.value.toLong()) }
}
