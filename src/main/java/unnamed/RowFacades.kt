// Kotlin one-liners for the row lambdas of ComposeRenderLambda: members whose JVM names Java can't
// write (Color parameters).
@file:JvmName("RowFacades")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Shape

/** Modifier.background(color, shape), the colour as a Compose colour long. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** SolidColor(color), the colour as a Compose colour long. */
fun solidBrush(color: Long): Brush = SolidColor(Color(color.toULong()))
