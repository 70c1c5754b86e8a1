// Layout values that the compiled screen code builds with constructors Java can't call.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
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
