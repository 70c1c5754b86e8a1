// Layout values of the challenge list that its compiled code builds with constructors Java can't call.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom) in dp. */
class Padding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/**
 * Arrangement.spacedBy(space, alignment) for a row: [alignment] is the offset function that spacedBy
 * builds from its Alignment.Horizontal, (free space, layout direction) -> offset.
 */
class RoundedShape(space: Float, alignment: Function2<Int, LayoutDirection, Int>) :
    Arrangement.Horizontal by Arrangement.spacedBy(
        space.dp, Alignment.Horizontal { size, space, direction -> alignment.invoke(space - size, direction) })

/** Arrangement.spacedBy(space, alignment) for the list's column (see SpacedArrangement). */
class ShapeCorners(space: Float, alignment: Function2<Int, LayoutDirection, Int>) :
    Arrangement.Vertical by SpacedArrangement(space, alignment)

/** spacedBy's offset function for Alignment.Start: no offset. */
class Assertions(private val id: Int) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(space: Int, direction: LayoutDirection): Int = Alignment.Start.align(0, space, direction)
}
