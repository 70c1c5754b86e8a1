package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The sign-in card's button contents (ComposableSingletons). */
object ButtonContents {
    /** The "sign in with the browser" label of the text button (ComposeScreenLambda case 14). */
    @JvmField
    val browserSignIn = ContentLambda(ComposeScreenLambda(14), false, 1405203613).lambda as Any as Function3<RowScope, Composer, Int, Unit>
}
