// The bottom-navigation tabs' icons: plain placeholders, one solid shape each (the tab tints it).
@file:JvmName("TabIcons")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** A 24 dp regular polygon of [points] corners, a star where [inner] (the inner radius, 0..1) is below 1, turned by [turn] degrees. */
fun shape(name: String, points: Int, inner: Float, turn: Float): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color.Black)) {
            val corners = if (inner < 1f) points * 2 else points
            for (i in 0 until corners) {
                val radius = if (inner < 1f && i % 2 == 1) 10f * inner else 10f
                val angle = (turn / 180f + 2f * i / corners - 0.5f) * PI.toFloat()
                val x = 12f + radius * cos(angle)
                val y = 12f + radius * sin(angle)
                if (i == 0) moveTo(x, y) else lineTo(x, y)
            }
            close()
        }
    }.build()
