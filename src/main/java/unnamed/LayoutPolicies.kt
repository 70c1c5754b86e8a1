// Layout values under the type names the compiled row code declares: arrangements and measure
// policies that behave as (and compare equal to) the library values they hold.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy

/** An Arrangement.Horizontal; equal to the arrangement it holds, so library fast paths still apply. */
class HorizontalArrangement(@JvmField val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement {
    override fun equals(other: Any?) = other === this || arrangement == (if (other is HorizontalArrangement) other.arrangement else other)
    override fun hashCode() = arrangement.hashCode()
}

/** An Arrangement.Vertical; equal to the arrangement it holds. */
class VerticalArrangement(@JvmField val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement {
    override fun equals(other: Any?) = other === this || arrangement == (if (other is VerticalArrangement) other.arrangement else other)
    override fun hashCode() = arrangement.hashCode()
}

/** A measure policy that measures as, and compares equal to, the policy it holds. */
open class HeldMeasurePolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other === this || other is HeldMeasurePolicy && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

/** A Row's measure policy. */
class RowPolicy(policy: MeasurePolicy) : HeldMeasurePolicy(policy)

/** A Column's measure policy. */
class ColumnPolicy(policy: MeasurePolicy) : HeldMeasurePolicy(policy)

/** The challenge stat rows' measure policy. */
class SavedStateSnapshot(policy: MeasurePolicy) : HeldMeasurePolicy(policy)

/** The avatar Box's measure policy. */
class ContentColor(policy: MeasurePolicy) : HeldMeasurePolicy(policy)
