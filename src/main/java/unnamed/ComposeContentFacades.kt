// What ComposeContent's cards (the access gate's identity steps, the engagement box card) read under
// their R8 names: the type scale and accent colours by role, the skip button, the box image, the skip label.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** The app typography's styles by role (TypeLocals.LOCAL_TYPE), each as a TextStyleProvider. */
class TypeScale(typography: Typography) {
    @JvmField val headingStyle = TextStyleProvider(typography.titleSmall)
    @JvmField val bodyStyle = TextStyleProvider(typography.bodyMedium)
    @JvmField val labelStyle = TextStyleProvider(typography.labelLarge)
    @JvmField val captionStyle = TextStyleProvider(typography.bodySmall)
    @JvmField val codeStyle = TextStyleProvider(typography.titleLarge)
    @JvmField val boxTitleStyle = TextStyleProvider(typography.titleMedium)
    @JvmField val descriptionStyle = TextStyleProvider(typography.bodySmall)
}

object TypeLocals {
    @JvmField val LOCAL_TYPE = LocalKey(staticCompositionLocalOf { TypeScale(RalrivanTypography) })
}

/** The colour scheme's accent colours as packed longs: points in the primary colour. */
class AccentColors(@JvmField val points: Long)

object AccentLocals {
    @JvmField val LOCAL_ACCENT = staticCompositionLocalOf { AccentColors(RalrivanColorScheme.primary.value.toLong()) }
}

/** R8 holder: button = material3 TextButton (the identity step's skip button). */
object Spring {
    /** The monthly challenge's empty-state icon: the app's placeholder icon. */
    @JvmStatic
    fun icon() = unnamed.icon()

    /** The search mission's instructions (ComposeScreenLambda case 20): the card content of case 21. */
    @JvmField
    val border = FlowUtils.instructions

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        inComposer(composer) {
            // defaults bit 2: enabled was left out at the call site (its default is true).
            TextButton(onClick, modifier, enabled || defaults and 4 != 0) {
                // Flows.composableLambda hands a ComposableLambda (not a Function3 to Kotlin's cast).
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as (RowScope, Composer, Int) -> Unit)(this, currentComposer, 0)
            }
        }
}

/** coil's AsyncImage: the box image, cropped to its clip. */
object RemoteImages {
    @JvmStatic
    fun show(model: Any?, description: String?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        inComposer(composer) { AsyncImage(model, description, modifier, contentScale = ContentScale.Crop) }
}

/** The skip button's label (ComposeContent kind 3, id 1): "I have no <platform> for now". */
class LabelLambda(private val platform: String, private val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        inComposer(composer as Composer) {
            Text("\u0641\u0639\u0644\u0627\u064b " + StringEquals.platformLabel(platform) + " \u0646\u062f\u0627\u0631\u0645")
        }
}
