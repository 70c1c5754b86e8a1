// Layout values that the compiled screen code builds with constructors Java can't call.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom) in dp. */
class FixedPaddingValues(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/**
 * Arrangement.spacedBy(space, alignment) for a column: [alignment] is the offset function that
 * spacedBy builds from its Alignment.Vertical, (free space, layout direction) -> offset.
 */
class SpacedArrangement(space: Float, alignment: Function2<Int, LayoutDirection, Int>) :
    Arrangement.Vertical by Arrangement.spacedBy(
        space.dp, Alignment.Vertical { size, space -> alignment.invoke(space - size, LayoutDirection.Ltr) })

/**
 * Modifier.layout's block (ComposeScreenLambda case 0): measures the child once with the incoming
 * constraints (the boxed Constraints that the block receives) and lays it out at the child's size.
 */
object ChildSizedLayout {
    @JvmStatic
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Any): MeasureResult {
        val placeable = measurable.measure(constraints as Constraints)
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
