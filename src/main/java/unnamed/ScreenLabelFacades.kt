// The holders that ComposeScreenLambda (the screens' labels, empty states and cards) reads, under
// the names its compiled form gives them.
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The typography's styles the labels use, each as a TextStyleProvider (ThemeLocals.TEXT_STYLES). */
class ThemeTextStyles(typography: Typography) {
    @JvmField val title = TextStyleProvider(typography.titleSmall)
    @JvmField val body = TextStyleProvider(typography.bodyMedium)
    @JvmField val caption = TextStyleProvider(typography.bodySmall)
    @JvmField val small = TextStyleProvider(typography.labelSmall)
}

object ThemeLocals {
    @JvmField val TEXT_STYLES = staticCompositionLocalOf { ThemeTextStyles(RalrivanTypography) }
}

/** The label colours as packed longs: name = the secondary text, email = the warning colour. */
class UserInfo(colors: AppColors) {
    @JvmField val name: Long = colors.secondaryText
    @JvmField val email: Long = colors.warning
}

object UserLocals {
    @JvmField val USER_LOCAL = staticCompositionLocalOf { UserInfo(RalrivanColors) }
}

/** The placeholder bar's colour (ComposeScreenLambda case 10). */
class SurfaceParams(@JvmField val color: Long)

object Tokens {
    @JvmField val surfaceColor: Long = RalrivanColors.cardBackground
    @JvmField val spacing: Float = 8f
}

object SurfaceDrawer {
    /** A Box with [modifier] and no content. */
    @JvmStatic
    fun draw(modifier: Modifier, composer: Composer, changed: Int) = inComposer(composer) { Box(modifier) }
}

object ModifierSizes {
    @JvmStatic
    fun padding(modifier: Modifier, padding: Float): Modifier = PaddingModifiers.padding(modifier, padding)

    @JvmStatic
    fun weight(modifier: Modifier, fraction: Float): Modifier = PaddingModifiers.weight(modifier, fraction)

    /** Modifier.shadow(elevation) in [color]. */
    @JvmStatic
    fun elevate(modifier: Modifier, elevation: Float, color: Long): Modifier =
        modifier.shadow(elevation.dp, ambientColor = Color(color.toULong()), spotColor = Color(color.toULong()))

    @JvmField val rounded: Shape = RoundedCornerShape(8.dp)
}
