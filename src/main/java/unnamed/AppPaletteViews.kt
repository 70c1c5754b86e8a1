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
