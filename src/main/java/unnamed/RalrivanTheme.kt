// The app's theme: material3's colour scheme, typography and shapes for the app, its own extended
// palette, the views of them that the compiled screen code reads as fields (ColorPalette,
// TypographySet, ShapeSet), the CompositionLocals that carry them, and RalrivanTheme, which
// provides all of them with a right-to-left layout for the Persian UI.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

private fun argb(value: Long): Long = Color(value).value.toLong()

/** The app's extended palette (Compose colour longs): what material3's ColorScheme has no slot for. */
class AppColors(
    /** muted text: hints, captions, empty-state subtitles */
    @JvmField val secondaryText: Long,
    @JvmField val success: Long,
    @JvmField val warning: Long,
    @JvmField val danger: Long,
    @JvmField val accent: Long,
    @JvmField val progress: Long,
    @JvmField val highlight: Long,
    @JvmField val cardBackground: Long,
    @JvmField val outline: Long,
)

val RalrivanColors = AppColors(
    secondaryText = argb(0xFF5B6272),
    success = argb(0xFF2E7D32),
    warning = argb(0xFFB25E00),
    danger = argb(0xFFC62828),
    accent = argb(0xFF6A3FB5),
    progress = argb(0xFF1E88E5),
    highlight = argb(0xFFFFF3D4),
    cardBackground = argb(0xFFF2F5FA),
    outline = argb(0xFFD3D9E4),
)

val RalrivanColorScheme: ColorScheme = lightColorScheme(
    primary = Color(0xFF1F5AA6),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFD6E4FA),
    onPrimaryContainer = Color(0xFF0D2B55),
    secondary = Color(0xFF00796B),
    onSecondary = Color.White,
    background = Color(0xFFF7F8FB),
    onBackground = Color(0xFF1B1E24),
    surface = Color.White,
    onSurface = Color(0xFF1B1E24),
    surfaceVariant = Color(0xFFE8ECF3),
    onSurfaceVariant = Color(0xFF4A5161),
    outline = Color(0xFFB9C1CF),
    error = Color(0xFFC62828),
    onError = Color.White,
)

val RalrivanTypography = Typography()

val RalrivanShapes = Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(16.dp),
)

/** The colours the screens read through ColorPaletteLocals: scheme colours and palette colours by role. */
class ColorPalette(scheme: ColorScheme, colors: AppColors) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val cardColor: Long = scheme.surface.value.toLong()
    @JvmField val titleColor: Long = scheme.onSurface.value.toLong()
    @JvmField val onSurface: Long = titleColor
    @JvmField val subtle: Long = colors.secondaryText
    @JvmField val secondary: Long = colors.secondaryText
    @JvmField val alert: Long = colors.warning
    @JvmField val urgent: Long = colors.danger
}

/** material3 Typography under the field names that the screens read. */
class TypographySet(typography: Typography) {
    @JvmField val headlineStyle: TextStyle = typography.titleLarge
    @JvmField val valueStyle: TextStyle = typography.titleLarge
    @JvmField val headingStyle: TextStyle = typography.titleMedium
    @JvmField val titleStyle: TextStyle = typography.titleSmall
    @JvmField val subtitleStyle: TextStyle = typography.bodyMedium
    @JvmField val bodyStyle: TextStyle = typography.bodyMedium
    @JvmField val captionStyle: TextStyle = typography.bodySmall
    @JvmField val labelStyle: TextStyle = typography.labelLarge
}

/** material3 Shapes under the field names that the screens read. */
class ShapeSet(shapes: Shapes) {
    @JvmField val small: Shape = shapes.small
    @JvmField val medium: Shape = shapes.medium
    @JvmField val large: Shape = shapes.large
}

object AppThemeLocals {
    @JvmField val localColors = staticCompositionLocalOf { RalrivanColors }
}

object ColorPaletteLocals {
    @JvmField val localPalette = staticCompositionLocalOf { ColorPalette(RalrivanColorScheme, RalrivanColors) }
}

object TypographyLocals {
    @JvmField val localTypography = staticCompositionLocalOf { TypographySet(RalrivanTypography) }
    /** The same local, under the name the challenge content reads. */
    @JvmField val local = localTypography
    /** material3 Typography as fields (unnamed.Typography), for ComposeRenderLambda's rows. */
    @JvmField val LOCAL_TYPOGRAPHY = staticCompositionLocalOf { unnamed.Typography(RalrivanTypography) }
}

object ShapeLocals {
    @JvmField val localShapes = staticCompositionLocalOf { ShapeSet(RalrivanShapes) }
    @JvmField val LOCAL = localShapes
    @JvmField val LOCAL_SHAPES = localShapes
}

/** The app's theme around [content]: material3 theme, app palette and the screens' locals, right to left. */
@Composable
fun RalrivanTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = RalrivanColorScheme, typography = RalrivanTypography, shapes = RalrivanShapes) {
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl,
            AppThemeLocals.localColors provides RalrivanColors,
            ColorPaletteLocals.localPalette provides ColorPalette(RalrivanColorScheme, RalrivanColors),
            TypographyLocals.localTypography provides TypographySet(RalrivanTypography),
            ShapeLocals.localShapes provides ShapeSet(RalrivanShapes),
            content = content,
        )
    }
}

/** RoundedSurface's content: the card's column with the given padding. */
@Composable
fun PaddedContent(padding: PaddingValues, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.padding(padding), content = content)
}

/** CaptionText's content: the value in [color] over its caption. */
@Composable
fun CaptionContent(color: Long, value: String, caption: String) {
    Column(Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
        Text(value, color = Color(color.toULong()), style = TypographyLocals.localTypography.current.headlineStyle)
        Text(caption, color = Color(AppThemeLocals.localColors.current.secondaryText.toULong()),
            style = TypographyLocals.localTypography.current.captionStyle)
    }
}
