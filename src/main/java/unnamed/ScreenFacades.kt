// Kotlin one-liners for the size modifiers the screen files use (JVM names with '-': Dp parameters).
@file:JvmName("ScreenFacades")

package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun paddingAll(modifier: Modifier, padding: Float): Modifier = modifier.padding(padding.dp)
