// The names EngagementUiUtils.kt's compiled-form composables (EngagementScreen, EngagementBoxContent,
// EngagementActionItem, MemberTaskItem, MediaPreviewItem) call: the composer under its R8 view (member
// names of runtime 1.10 given as extensions), the engagement ViewModel and state under the file's names,
// and the library and theme helpers R8 merged into holders. Composables are reached through the Java
// facades of EngagementComposables.java (plain Kotlin can't call a composable).
@file:JvmName("EngagementFacades")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import net.ralrivan.core.model.EngagementAction
import net.ralrivan.core.model.MemberTask
import net.ralrivan.core.model.WatchState

typealias UiComposer = Composer

/** The engagement screen's state (FetchAction calls it EngagementUiState). */
typealias MemberState = EngagementUiState

/** The engagement ViewModel (Java: EngagementCallbacks). */
typealias ViewModelBase = EngagementCallbacks

typealias MutableValueState = MutableState<Any?>

typealias MessageHostState = SnackbarHostState


/** The app palette by role (muted, success, warning, danger). */
typealias AppPalette = Palette

/** A member task's card content. */
typealias TaskContentLambda = MemberTaskContent

// runtime 1.10 Composer members under the names the compiled code uses

fun Composer.currentLocals() = currentCompositionLocalMap

/** end(true) closes a layout node, end(false) a replace group. */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

fun Composer.changedLong(value: Long) = changed(value)

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)

fun Composer.defaultsInvalid() = defaultsInvalid

/** scope.block = restarter: ScopeUpdateScope.updateScope. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(value) = updateScope(value)

// model members under the names the action row reads
val EngagementAction.description: String get() = help
val EngagementAction.hint: String get() = warning
val EngagementAction.rejectReason: String get() = reviewNote
val EngagementAction.aiCommentEnabled: Boolean get() = aiDraftAllowed
val EngagementAction.requiresProof: Boolean get() = needsProof
val EngagementAction.autoReviewed: Boolean get() = autoTrusted
val WatchState.remainingSeconds: Long get() = secondsLeft
val MemberTask.id: Long get() = taskId

/** The ViewModel's state flow under the screen's name. */
val EngagementCallbacks.state get() = uiState

/** EmptyModifier.INSTANCE: Modifier.Companion. */
val Modifier.Companion.INSTANCE: Modifier get() = this

object Sentinels {
    @JvmField val EMPTY: Any? = Composer.Empty
}

object ComposeOps {
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /** Updater.set on the node being emitted. */
    fun setNode(setter: NodeSetter, composer: Composer, value: Any?) = NodeUpdates.set(setter, composer, value)

    /** Updater.reconcile(ApplyOnDeactivatedNodeAssertion). */
    fun applyKeyHash(composer: Composer, block: KeyHashSetter) = NodeUpdates.apply(composer, block)

    fun defaultFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory =
        (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory

    fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
}

object ComposeOutlines {
    fun updateKeyHash(keyHash: Int, composer: Composer, setKeyHash: NodeSetter, same: Composer, check: KeyHashSetter) =
        ComposeShortcuts.updateKeyHash(keyHash, composer, setKeyHash, same, check)

    /** Opens a replace group (closed by the caller) and puts a spacer of [height] in it. */
    fun spacerGroup(composer: Composer, key: Int, modifier: Modifier, height: Float, same: Composer) =
        ComposeShortcuts.spacerGroup(composer, key, modifier, height, same)
}

object CommonHelpers {
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposeHelpers.materializeModifier(composer, modifier)
}

object MiscOps {
    /** Modifier.padding(start, top, end, bottom); a set bit of [defaults] (1, 2, 4, 8) means 0.dp. */
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        paddingEdges(modifier, start, top, end, bottom, defaults)

    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

object ColumnPolicies {
    fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        ColumnLayout.measurePolicy(arrangement, alignment, composer, changed)

    /** The column policy under its R8 type name (ComposeContent's box card). */
    @JvmStatic
    fun of(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnPolicy(column(arrangement, alignment, composer, changed))
}


object NodeHelpers {
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object UiHelpers {
    fun formatNumber(value: Number): String = Numbers.format(value.toLong())
}

object DurationText {
    /** Seconds as h:mm:ss (or m:ss) in Persian digits. */
    fun format(seconds: Long): String {
        val s = seconds.coerceAtLeast(0L)
        val text = if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
        return LocalizedDigits.convert(text)
    }
}

object TypeScaleLocals {
    /** The type scale (TypeScale), as ComposeContent reads it too. */
    @JvmField val LOCAL = TypeLocals.LOCAL_TYPE.local
}

object PaletteLocals {
    @JvmField val LOCAL = ContentColors.LOCAL_PALETTE
}

/** The material colour scheme's colours the screen reads, as packed longs. */
class ColorSet(scheme: ColorScheme) {
    @JvmField val error: Long = scheme.error.value.toLong()
}

object ColorSetLocals {
    @JvmField val LOCAL = staticCompositionLocalOf { ColorSet(RalrivanColorScheme) }
}

object ClassRefs {
    fun <T : Any> of(type: Class<T>): KClass<T> = type.kotlin
}

/** R8 holder: the failures, and (as an instance) spacedBy's alignment lambda, which puts the items at the top. */
class SharedOps(val index: Int) : (Int, androidx.compose.ui.unit.LayoutDirection) -> Int {
    override fun invoke(freeSpace: Int, direction: androidx.compose.ui.unit.LayoutDirection) = 0

    companion object {
        fun failState(message: String): Nothing = throw IllegalStateException(message)
    }
}

/** The hiltViewModel() steps: the owner, its (activity) factory, the ViewModel. */
object ViewModelOwners {
    fun current(composer: Composer): ViewModelStoreOwner? = LocalViewModelStoreOwner.getCurrent(composer)
}

object FactoryRemember {
    fun rememberFactory(factory: ViewModelProvider.Factory, composer: Composer) = factory
}

object ViewModelResolver {
    fun viewModelOf(type: KClass<out ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory,
        extras: CreationExtras, composer: Composer): ViewModel = ViewModelProvider.create(owner.viewModelStore, factory, extras)[type]
}

/** rememberComposableLambda(key, tracked = true, block): the same lambda object across recompositions, whose update
 *  invalidates the scopes that invoked it (a raw lambda would leave a skipped card showing old content). */
object ComposableLambdas {
    fun rememberLambda(key: Int, block: Any, composer: Composer) = ComposeLambdas.rememberLambda(key, block, composer)

    /** runtime rememberComposableLambda (tracked), as ComposeLambdas.rememberLambda. */
    @JvmStatic
    fun lambdaOf(key: Int, block: Any, composer: Composer) = ComposeLambdas.rememberLambda(key, block, composer)
}

/** PaddingValues(start, top, end, bottom) in dp. */
fun Insets(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The photo picker contract (R8 index 0). */
fun ResultContract(index: Int) = ActivityResultContracts.PickVisualMedia()

/** foundation's clickable element, through Modifier.clickable (interaction source and indication: the defaults). */
fun ClickableElement(
    interactionSource: Any?, indication: Any?, useLocalIndication: Boolean, enabled: Boolean, label: String?, role: Any?,
    onClick: () -> Unit,
): Modifier = Modifier.clickable(enabled = enabled, onClickLabel = label, onClick = onClick)
