// Kotlin one-liners for the library members whose JVM names Java can't write (value-class
// mangling: Dp and Color parameters) or whose constructors are synthetic. The Java facades of
// this package (StateFlowFactory, PaddingModifiers, Surfaces ...) call them.
@file:JvmName("ComposeFacades")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Modifier.padding(horizontal, vertical); a set bit of [defaults] (1 horizontal, 2 vertical) means 0.dp. */
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )

/** Modifier.padding(start, top, end, bottom); a set bit of [defaults] (1, 2, 4, 8) means 0.dp. */
fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
