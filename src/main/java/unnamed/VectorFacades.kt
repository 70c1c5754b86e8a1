// Kotlin one-liners for ImageVector.Builder members whose JVM forms Java can't call (Dp parameters,
// mangled addPath).
@file:JvmName("VectorFacades")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Width and height become dp sizes here, where Dp values can be built, while the viewport sizes
 * stay plain numbers in path units.
 */
fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean) =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

/**
 * Only fillType 0 maps to NonZero; any other value, for example 1, selects EvenOdd.
 */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush, fillType: Int): ImageVector.Builder =
    builder.addPath(nodes, androidx.compose.ui.graphics.PathFillType.NonZero.let { if (fillType == 0) it else androidx.compose.ui.graphics.PathFillType.EvenOdd }, fill = fill)
