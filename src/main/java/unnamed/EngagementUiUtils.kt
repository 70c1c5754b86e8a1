package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.Region
import android.os.Bundle
import android.os.Trace
import android.view.DragEvent
import android.view.KeyEvent
import androidx.work.impl.WorkDatabase
import java.io.IOException
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import net.ralrivan.core.model.EngagementAction
import net.ralrivan.core.model.EngagementBox
import net.ralrivan.core.model.MemberTask
import net.ralrivan.core.network.ApiEnvelope
import org.json.JSONObject

@JvmField
var sharedCache: CacheEntry? = null

@JvmField
var lookupConstructor: Constructor<*>? = null

const val ZERO_FLAGS = 0

@JvmField
val biasStart = HorizontalBias(-1.0f)

@JvmField
val biasEnd = HorizontalBias(1.0f)

// Marker returned when a segment list has been closed
@JvmField
val CLOSED = MultiHolder(24, "CLOSED")

@JvmField
val primaryColor = ColorRole.Primary

@JvmField
val onSurfaceColor = ColorRole.OnSurface

@JvmField
val lowAlpha = 0.1f

@JvmField
val onSurfaceVariantColor = ColorRole.OnSurfaceVariant

@JvmField
val disabledAlpha = 0.38f

@JvmField
val fullAlpha = 1.0f

@JvmField
val onPrimaryColor = ColorRole.OnPrimary

@JvmField
val surfaceContainerColor = ColorRole.SurfaceContainer

@JvmField
val onSecondaryContainerColor = ColorRole.OnSecondaryContainer

@JvmField
val secondaryContainerColor = ColorRole.SecondaryContainer

@JvmField
val fullCornerShape = ShapeRole.CornerFull

@JvmField
val secondaryColor = ColorRole.Secondary

/**
 * Both aliases refer to the same role as onSurfaceVariantColor.
 */
@JvmField
val onSurfaceVariantColor2 = onSurfaceVariantColor

@JvmField
val onSurfaceVariantColor3 = onSurfaceVariantColor2

@JvmField
val containerHeight = 80.0f

@JvmField
val labelTextStyle = TypeRole.LabelMedium

/**
 * Shared empty array, so callers needing no serializers do not allocate one.
 */
@JvmField
val emptySerializers = arrayOf<KSerializer<*>>()

// Bounds used for fake semantics nodes whose parent is not placed
@JvmField
val DEFAULT_RECT = Rectangle(0.0f, 0.0f, 10.0f, 10.0f)

/**
 * Each LOCK object is distinct, and only its identity matters for synchronization.
 */
@JvmField
val LOCK_1 = Any()

@JvmField
val LOCK_2 = Any()

@JvmField
val LOCK_3 = Any()

@JvmField
val LOCK_4 = Any()

@JvmField
val LOCK_5 = Any()

fun findRootDescriptor(descriptor: SerialDescriptor): ClassRef? {
    // Aliases are unwrapped recursively until a wrapper is reached. Any other descriptor gives
    // null.
    return when (descriptor) {
        is DescriptorWrapper -> descriptor.capturedClass
        is DescriptorAlias -> findRootDescriptor(descriptor.original)
        else -> null
    }
}

fun requireJob(context: CoroutineCtx): Job? {
    val job = context.get(ContextKeys.JOB) as Job?
    if (job != null) {
        return job
    }
    // The null return is reached only if stateError returns normally.
    Failures.stateError(context, "Current context doesn't contain Job in it: ")
    return null
}

// Packs the drag position into one long: x in the high 32 bits, y in the low 32 bits
fun packDragPosition(event: ViewEvent): Long {
    // Raw float bits keep negative values exact. y is masked because toLong sign-extends: without
    // it a negative y would set all 32 high bits and corrupt x.
    val dragEvent = event.nativeEvent as DragEvent
    val x = dragEvent.x
    val y = dragEvent.y
    return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
}

// Calls an interface default method through a private Lookup constructor
fun invokeDefaultMethod(target: Any?, method: Method, args: Array<Any?>): Any? {
    var constructor = lookupConstructor
    if (constructor == null) {
        constructor = MethodHandles.Lookup::class.java
            .getDeclaredConstructor(Class::class.java, Int::class.javaPrimitiveType)
        constructor.isAccessible = true
        lookupConstructor = constructor
    }
    // Every lookup is created with ApiService as its class, whatever interface declares the
    // method. The constructor is reflected once and cached in lookupConstructor.
    return (constructor.newInstance(ApiService::class.java, -1) as MethodHandles.Lookup)
        .unreflectSpecial(method, ApiService::class.java)
        .bindTo(target)
        .invokeWithArguments(*args)
}

fun invokeOnJobCompletion(
    job: Job,
    invokeImmediately: Boolean,
    handler: CompletionHandlerBase,
): DisposableHandle {
    // JobImpl registers the handler directly. Other Job types get it wrapped as a (Throwable?) ->
    // Unit function, with its onCancelling flag passed through.
    return if (job is JobImpl) job.invokeOnCompletionInternal(invokeImmediately, handler)
    else job.invokeOnCompletion(
        handler.isOnCancelling(),
        invokeImmediately,
        FunctionReferenceAdapter(1, handler, CompletionHandlerBase::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 4),
    )
}

// Runs the action and keeps the original cause as a suppressed exception if the action fails
suspend fun invokeSafely(sink: FlowSink, action: suspend (FlowSink, Throwable?) -> Unit, cause: Throwable?) {
    try {
        action(sink, cause)
    } catch (e: Throwable) {
        // The identity check is needed because Throwable.addSuppressed throws when an exception
        // would suppress itself.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}

fun isCoroutineActive(context: CoroutineCtx): Boolean =
    (context.get(ContextKeys.JOB) as Job?)?.isActive ?: true

/**
 * A null name matches none of these and returns true. Comparison ignores case, so "connection" is
 * rejected too.
 */
fun isNotHopByHopHeader(name: String?): Boolean =
    !name.equals("Connection", true) &&
    !name.equals("Keep-Alive", true) &&
    !name.equals("Proxy-Authenticate", true) &&
    !name.equals("Proxy-Authorization", true) &&
    !name.equals("TE", true) &&
    !name.equals("Trailers", true) &&
    !name.equals("Transfer-Encoding", true) &&
    !name.equals("Upgrade", true)

fun isNavigationKey(event: KeyEvent): Boolean {
    val key = CommonHelpers.keyOf(event)
    return KeyCodes.matches(key, KeyCodes.CENTER) || KeyCodes.matches(key, KeyCodes.ENTER) ||
        KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER) || KeyCodes.matches(key, KeyCodes.SPACE)
}

fun hasSemanticsAction(node: SemanticsNode): Boolean {
    val coordinator = node.coordinator()
    val props = node.config.props

    // A transparent coordinator, or either hiding property, makes this true. A node without a
    // coordinator relies on the properties alone.
    return (if (coordinator != null) coordinator.isTransparent() else false)
        || props.containsKey(SemanticsProps.HIDE_FROM_ACCESSIBILITY)
        || props.containsKey(SemanticsProps.INVISIBLE_TO_USER)
}

// Walks the packed property map and reports whether any key is important for accessibility
fun hasSkippedDescendant(node: SemanticsNode): Boolean {
    // Transparent or hidden nodes never count as covering. Callers subtract a node's rectangle
    // from the unaccounted region only when this returns true.
    if (hasSemanticsAction(node)) {
        return false
    }
    // A merging node counts as covering without its properties being inspected.
    if (node.config.mergesDescendants) {
        return true
    }
    val props = node.config.props
    val keys = props.keys
    val values = props.values
    val metadata = props.metadata
    // The metadata holds one Long per group of 8 slots, one byte per slot. With fewer than two
    // metadata words there is nothing to scan.
    val lastGroup = metadata.size - 2
    if (lastGroup < 0) {
        return false
    } else {
        var group = 0
        while (true) {
            var slots = metadata[group]
            // The mask sets the top bit of all 8 bytes. A group is looked at unless the test
            // passes for every byte, in which case none of its slots is read.
            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                // Every group but the last scans 8 slots. For the last one the expression gives 8
                // - 1 = 7. Example: with lastGroup 2, groups 0 and 1 scan 8 slots and group 2
                // scans 7.
                val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                for (slot in 0 until slotCount) {
                    // Only bytes below 128 are taken as filled slots. The word is shifted by 8
                    // after each slot, so slot k is read from bits 8k to 8k+7.
                    if (slots and 255L < 128L) {
                        // The key index is group * 8 + slot, for example group 2, slot 5 gives
                        // index 21.
                        val index = (group shl 3) + slot
                        val key = keys[index]
                        values[index]
                        if ((key as SemanticsKey).importantForAccessibility) {
                            return true
                        }
                    }
                    slots = slots shr 8
                }
                // A group that scanned fewer than 8 slots was the last one, so the search ends
                // with no key found.
                if (slotCount != 8) {
                    return false
                }
            }
            if (group == lastGroup) {
                return false
            }
            group++
        }
    }
}

fun computePaddingLength(remaining: Int, flags: Int, padding: Int): Int {
    var length = remaining
    // With flag bit 8 set, one byte is taken off before checking padding. Example: remaining 10,
    // flag set, padding 3 gives 9 - 3 = 6. Padding 10 fails, since 10 > 9.
    if (flags and 8 != 0) {
        length--
    }
    return if (padding > length) {
        ProtocolErrors.fail("PROTOCOL_ERROR padding $padding > remaining length $length")
        0
    } else {
        length - padding
    }
}

/**
 * Unknown names are returned unchanged.
 */
fun localizeSocialName(s: String): String = when (s) {
    "instagram" -> "اینستاگرام"
    "linkedin" -> "لینکدین"
    "youtube" -> "یوتیوب"
    "x" -> "ایکس"
    else -> s
}

// Finds the nearest focus target ancestor and, if it has another beyond-bounds parent,
// extends the lazy layout step by step until the block returns a result
fun searchBeyondBounds(target: FocusTarget, direction: Int, block: (Any?) -> Any?): Any? {
    if (!target.node.isAttached) {
        Checks.failState("visitAncestors called on an unattached node")
    }
    var candidate = target.node.parent
    var layout: LayoutTreeNode? = NodeHelpers.requireLayoutNode(target)
    var attempts = 0
    var span = 1
    var result: Any? = null
    var found: ModifierNode? = null
    // Walks up from the target's parent. It first follows the current layout node's modifier
    // chain, then each parent layout node starting from its chain tail. It stops when a
    // FocusTarget is found or the layout tree runs out.
    outer@ while (true) {
        attempts = 0
        span = 1
        result = null
        if (layout == null) {
            found = null
            break
        }
        // A layout node whose aggregate child kind set lacks bit 0x400 has no candidate, so its
        // chain is skipped without visiting each node.
        if ((layout.nodes.head.aggregateChildKindSet and 0x400) != 0) {
            while (candidate != null) {
                if ((candidate.kindSet and 0x400) != 0) {
                    found = candidate
                    var stack: NodeVector? = null
                    while (found != null) {
                        if (found is FocusTarget) {
                            break@outer
                        }
                        // Delegating nodes are searched through their delegates. A single matching
                        // delegate is followed directly. Several are pushed on a stack that starts
                        // with 16 slots and are visited in turn.
                        if ((found.kindSet and 0x400) != 0 && found is DelegateNode) {
                            var delegate = found.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        found = delegate
                                    } else {
                                        // When a second match turns up, the first match still held
                                        // in found is moved onto the stack too, so neither is
                                        // lost.
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (found != null) {
                                            stack.add(found)
                                            found = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // After a non-matching node, or several delegates, the walk continues with
                        // the node popped from the stack. A null result ends the search at this
                        // candidate.
                        found = NodeHelpers.popNode(stack)
                    }
                }
                candidate = candidate.parent
            }
        }
        layout = layout.parentNode()
        if (layout != null) {
            val chain = layout.nodes
            if (chain != null) {
                candidate = chain.tail
                continue
            }
        }
        candidate = null
    }
    val ancestor = found as FocusTarget?
    if (ancestor == null || ancestor.beyondBoundsParent() != target.beyondBoundsParent()) {
        val parent = target.beyondBoundsParent()
        if (parent != null) {
            // Directions 1 and 2 are swapped, 3 to 6 pass through unchanged, and any other value
            // is rejected.
            val layoutDirection = when (direction) {
                5 -> 5
                6 -> 6
                3 -> 3
                4 -> 4
                1 -> 2
                2 -> 1
                else -> {
                    SharedOps.failState("Unsupported direction for beyond bounds layout")
                    return null
                }
            }
            // With no items, no visible items or a detached parent, the block runs once with the
            // empty scope and nothing is laid out beyond bounds.
            if (parent.state.listState.layoutInfo().totalItemsCount > 0 &&
                !parent.state.listState.layoutInfo().visibleItems.isEmpty() && parent.isAttached
            ) {
                val forward = parent.isForward(layoutDirection)
                val beyondState = parent.state
                // Forward expansion starts at the last visible item, capped at totalItemsCount -
                // 1. Backward expansion starts at the first index, floored at 0.
                val start = if (forward) {
                    Math.min(
                        beyondState.listState.layoutInfo().totalItemsCount - 1,
                        (ListOps.last(beyondState.listState.layoutInfo().visibleItems) as VisibleItem).index,
                    )
                } else {
                    Math.max(0, (beyondState.listState.scrollPosition.current as ScrollPositionState).firstIndex())
                }
                val holder = ObjectHolder()
                val info = parent.beyondBoundsInfo
                // The starting interval is registered before the loop. The holder lets the scope
                // passed to the block see the interval as it grows.
                val interval = IndexInterval(start, start)
                info.intervals.add(interval)
                holder.element = interval
                val listState = parent.state.listState
                if (listState.layoutInfo().visibleItems.isEmpty()) {
                    span = 0
                } else {
                    val layoutInfo = listState.layoutInfo()
                    // viewportSize packs the width in the high 32 bits and the height in the low
                    // 32. The size along the scroll axis is taken.
                    val viewport = (
                        if (layoutInfo.orientation == Axis.Vertical) layoutInfo.viewportSize() and 0xffffffffL
                        else layoutInfo.viewportSize() shr 32
                        ).toInt()
                    val spacingInfo = listState.layoutInfo()
                    val items = spacingInfo.visibleItems
                    val average: Int
                    if (items.isEmpty()) {
                        average = 0
                    } else {
                        val size = items.size
                        var total = 0
                        for (index in 0 until size) {
                            total += (items[index] as VisibleItem).size
                        }
                        average = total / items.size + spacingInfo.spacing
                    }
                    if (average != 0) {
                        // span is how many average items fit in the viewport, and it stays 1 when
                        // none fits. Example: visible sizes 200, 300 and 250 with spacing 10 give
                        // 750 / 3 + 10 = 260, so a 1000 viewport gives span 3.
                        val perViewport = viewport / average
                        if (perViewport >= 1) {
                            span = perViewport
                        }
                    }
                }
                // At most two viewports' worth of steps, never more than the item count. Span 3
                // with 4 items allows 4 attempts.
                var limit = span * 2
                val itemCount = parent.state.listState.layoutInfo().totalItemsCount
                if (limit > itemCount) {
                    limit = itemCount
                }
                while (result == null && parent.hasMoreContent(holder.element as IndexInterval, layoutDirection) && attempts < limit) {
                    val current = holder.element as IndexInterval
                    var first = current.start
                    var last = current.end
                    // Each step widens the interval by one item, at the end for forward and at the
                    // start for backward.
                    if (parent.isForward(layoutDirection)) {
                        last++
                    } else {
                        first--
                    }
                    val addInfo = parent.beyondBoundsInfo
                    val next = IndexInterval(first, last)
                    // The wider interval is added before the old one is removed, so the set never
                    // goes empty between the two calls.
                    addInfo.intervals.add(next)
                    val removeInfo = parent.beyondBoundsInfo
                    val previous = holder.element as IndexInterval
                    removeInfo.intervals.remove(previous)
                    holder.element = next
                    attempts++
                    NodeHelpers.requireLayoutNode(parent).forceRemeasure()
                    result = block(BeyondBoundsScope(parent, holder, layoutDirection))
                }
                val finalInfo = parent.beyondBoundsInfo
                val lastInterval = holder.element as IndexInterval
                // The last interval is dropped and the parent remeasured again, whether or not the
                // block returned a result.
                finalInfo.intervals.remove(lastInterval)
                NodeHelpers.requireLayoutNode(parent).forceRemeasure()
                return result
            }
            return block(BeyondBoundsNode.EMPTY_SCOPE)
        }
    }
    return null
}

fun withDefaultModifier(modifier: Modifier): Modifier =
    modifier.then(MarkerElement())

// One engagement action row: title, points, status badge, hints and the action buttons
fun EngagementActionItem(
    box: EngagementBox,
    action: EngagementAction,
    state: MemberState,
    viewModel: ViewModelBase,
    context: Context,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1206154797)
    // Each parameter has a 3-bit slot in dirty, shifted 3 bits per parameter: 2 means unchanged
    // and 4 means changed. For action these are 16 and 32, for context 8192 and 16384.
    val dirty = changed or
        (if (composer.changedInstance(box)) 4 else 2) or
        (if (composer.changedInstance(action)) 32 else 16) or
        (if (composer.changedInstance(state)) 256 else 128) or
        (if (composer.changedInstance(viewModel)) 2048 else 1024) or
        (if (composer.changedInstance(context)) 16384 else 8192)

    // 0x2493 keeps bit 0 and the unchanged bit of every slot. 9362 is 2 + 16 + 128 + 1024 + 8192,
    // so the body is skipped only when all five parameters are reported unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val id = action.id

        val status = action.status

        val type = action.type

        // The draft state is remembered per action id. It starts from action.aiDraft and is
        // replaced only when the id changes, so edits survive recomposition.
        val idChanged = composer.changedLong(id)
        var remembered = composer.rememberedValue()
        val empty = Sentinels.EMPTY

        if (idChanged || remembered === empty) {
            remembered = ComposeOps.mutableStateOf(action.aiDraft)
            composer.updateRememberedValue(remembered)
        }

        val draft = remembered as MutableValueState

        val platformLocked = box.platformLocked

        val aiComments = box.aiComments

        // Lock precedence is platform, then follow, bell, watch. An action is not locked by its
        // own gate or an earlier one: a "bell" action ignores the bell and watch locks but not the
        // follow lock. An empty string means unlocked.
        val lockReason = if (platformLocked) {
            "platform"
        } else {
            val followLocked = box.followLocked
            if (followLocked && type != "follow") {
                "follow"
            } else {
                if (box.bellLocked && type != "follow" && type != "bell") {
                    "bell"
                } else {
                    val watchLocked = box.watchLocked
                    if (watchLocked && type != "follow" && type != "bell" && type != "watch") {
                        "watch"
                    } else {
                        ""
                    }
                }
            }
        }

        val locked = lockReason.isNotEmpty()

        // Approved and pending actions get a muted title. Their description and hint are hidden
        // and no controls are shown for them.
        val reviewed = status == "approved" || status == "pending"

        val base = EmptyModifier.INSTANCE
        val padded = MiscOps.padding(base, 0.0f, 10.0f, 0.0f, 0.0f, 13)
        val start = Alignments.START
        val top = Arrangements.TOP
        val columnPolicy = ColumnPolicies.column(top, start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val columnModifier = CommonHelpers.materializeModifier(composer, padded)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.SET_MEASURE_POLICY
        ComposeOps.setNode(setPolicy, composer, columnPolicy)
        val setLocals = NodeSetters.SET_LOCALS
        ComposeOps.setNode(setLocals, composer, locals)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        ComposeOps.setNode(setKeyHash, composer, keyHash)
        val keyHashBlock = NodeSetters.SET_KEY_HASH_BLOCK
        ComposeOps.applyKeyHash(composer, keyHashBlock)
        val setModifier = NodeSetters.SET_MODIFIER
        ComposeOps.setNode(setModifier, composer, columnModifier)
        composer.startReplaceGroup(-1238800494)
        val centerVertically = Alignments.CENTER_VERTICALLY
        val rowPolicy = RowPolicies.row(Arrangements.START, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocals()
        val rowModifier = CommonHelpers.materializeModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.setNode(setPolicy, composer, rowPolicy)
        ComposeOps.setNode(setLocals, composer, rowLocals)
        ComposeOutlines.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashBlock)
        ComposeOps.setNode(setModifier, composer, rowModifier)
        val weight = WeightModifier(1.0f, true)
        val titlePolicy = ColumnPolicies.column(top, start, composer, 0)
        val titleKeyHash = composer.compoundKeyHash.hashCode()
        val titleLocals = composer.currentLocals()
        val titleModifier = CommonHelpers.materializeModifier(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.setNode(setPolicy, composer, titlePolicy)
        ComposeOps.setNode(setLocals, composer, titleLocals)
        ComposeOutlines.updateKeyHash(titleKeyHash, composer, setKeyHash, composer, keyHashBlock)
        ComposeOps.setNode(setModifier, composer, titleModifier)
        val title = action.title
        val titleStyle = Theme.typography(composer).titleStyle
        val titleColor: Long
        if (reviewed) {
            composer.startReplaceGroup(1105473768)
            titleColor = (composer.consume(PaletteLocals.LOCAL) as AppPalette).muted
        } else {
            composer.startReplaceGroup(1105474956)
            titleColor = Theme.colors(composer).onSurface
        }
        composer.endGroup(false)
        TextViews.text(title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
        val pointsLabel = action.pointsLabel
        // An empty pointsLabel falls back to the formatted point count plus a fixed suffix. A
        // non-empty label is shown as is.
        val points = if (pointsLabel.length == 0) {
            UiHelpers.formatNumber(action.points) + " \u0627\u0645\u062a\u06cc\u0627\u0632"
        } else {
            pointsLabel
        }
        val captionStyle = Theme.typography(composer).captionStyle
        TextViews.text(points, null, Palettes.current(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066)
        composer.endGroup(true)
        // Only one status chip is shown, checked in this order: approved, pending, rejected,
        // auto-reviewed, locked. The locked chip's label depends on the lock reason and, for the
        // follow lock, on whether the platform is "youtube".
        if (status == "approved") {
            composer.startReplaceGroup(-5641663)
            AppWidgets.statusChip("\u0627\u0646\u062c\u0627\u0645 \u0634\u062f", Palettes.current(composer).success, null, composer, 6)
            composer.endGroup(false)
        } else if (status == "pending") {
            composer.startReplaceGroup(-5638875)
            AppWidgets.statusChip("\u062f\u0631 \u062f\u0633\u062a \u0628\u0631\u0631\u0633\u06cc", Palettes.current(composer).warning, null, composer, 6)
            composer.endGroup(false)
        } else if (status == "rejected") {
            composer.startReplaceGroup(-5635939)
            AppWidgets.statusChip("\u0631\u062f \u0634\u062f", Palettes.current(composer).danger, null, composer, 6)
            composer.endGroup(false)
        } else if (action.autoReviewed) {
            composer.startReplaceGroup(-5633199)
            AppWidgets.statusChip(
                "\u062e\u0648\u062f\u06a9\u0627\u0631 \u0628\u0631\u0631\u0633\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f",
                Theme.colors(composer).primary, null, composer, 6,
            )
            composer.endGroup(false)
        } else if (locked) {
            composer.startReplaceGroup(-5623565)
            val lockLabel = when (lockReason) {
                "platform" -> "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644"
                "watch" -> "\u0627\u0648\u0644 \u062a\u0645\u0627\u0634\u0627"
                "bell" -> "\u0627\u0648\u0644 \u0632\u0646\u06af\u0648\u0644\u0647"
                else -> if (box.platform == "youtube") {
                    "\u0627\u0648\u0644 \u0633\u0627\u0628\u0633\u06a9\u0631\u0627\u06cc\u0628"
                } else {
                    "\u0627\u0648\u0644 \u0641\u0627\u0644\u0648"
                }
            }
            AppWidgets.statusChip(lockLabel, Palettes.current(composer).muted, null, composer, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-173941835)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        if (action.description.length > 0 && !reviewed) {
            composer.startReplaceGroup(-1237327561)
            val description = action.description
            val style = Theme.typography(composer).captionStyle
            TextViews.text(description, null, Palettes.current(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1237223463)
            composer.endGroup(false)
        }
        if (action.hint.length > 0 && !reviewed) {
            composer.startReplaceGroup(-1237152814)
            val hint = action.hint
            val style = Theme.typography(composer).captionStyle
            TextViews.text(hint, null, Palettes.current(composer).warning, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1237043911)
            composer.endGroup(false)
        }
        if (status == "rejected" && action.rejectReason.length > 0) {
            composer.startReplaceGroup(-1236963280)
            val reason = action.rejectReason
            val style = Theme.typography(composer).captionStyle
            TextViews.text(reason, null, Palettes.current(composer).danger, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1236852455)
            composer.endGroup(false)
        }
        run {
            if (!reviewed && !locked) {
                val watch = action.watch
                if (type == "watch" && watch != null) {
                    val remaining = watch.remainingSeconds
                    composer.startReplaceGroup(-1236696215)
                    if (!watch.completed) {
                        ComposeOutlines.spacerGroup(composer, -1236676313, base, 6.0f, composer)
                        // (dirty and 0x1c00) == 2048 means the caller already flagged viewModel as
                        // changed. The callback is then rebuilt even if changedInstance would not
                        // report it.
                        val viewModelSame = (dirty and 0x1c00) == 2048 || composer.changedInstance(viewModel)
                        val invalid = composer.changedInstance(action) or viewModelSame
                        var onWatch = composer.rememberedValue()
                        if (invalid || onWatch === empty) {
                            onWatch = ActionCallback(viewModel, action, 0)
                            composer.updateRememberedValue(onWatch)
                        }
                        AppWidgets.primaryButton(
                            "\u0634\u0631\u0648\u0639 \u062a\u0645\u0627\u0634\u0627", onWatch as () -> Unit,
                            Sizes.fillWidth(base, 1.0f), false, composer, 390, 8,
                        )
                        // return@run skips the endGroup at the end of run. These three calls close
                        // the spacer group, the watch group and that outer group, keeping starts
                        // and ends balanced.
                        composer.endGroup(false)
                        composer.endGroup(false)
                        composer.endGroup(false)
                        // An unfinished watch shows only the start button. The comment helper,
                        // proof picker and done button appear only after the watch is completed.
                        return@run
                    }
                    // The empty group keeps the slot layout the same as the branch that emits the
                    // spacer and button.
                    composer.startReplaceGroup(-1236382247)
                    composer.endGroup(false)
                    // While watching is complete but seconds remain, only the remaining-time text
                    // is shown. The three ends below match the early return above.
                    if (remaining > 0L) {
                        composer.startReplaceGroup(-1236331345)
                        val remainingText = "\u0647\u0646\u0648\u0632 " + DurationText.format(remaining) +
                            " \u0627\u0632 \u0648\u06cc\u062f\u0626\u0648 \u0645\u0627\u0646\u062f\u0647 \u0627\u0633\u062a."
                        val style = Theme.typography(composer).captionStyle
                        TextViews.text(remainingText, null, Palettes.current(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                        composer.endGroup(false)
                        composer.endGroup(false)
                        composer.endGroup(false)
                        return@run
                    }
                    composer.startReplaceGroup(-1235983463)
                    composer.endGroup(false)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1235973543)
                    composer.endGroup(false)
                }
                // The group left open by spacerGroup is closed at the end of this branch.
                if (type == "comment" && action.aiCommentEnabled) {
                    ComposeOutlines.spacerGroup(composer, -1235260946, base, 6.0f, composer)
                    val introStyle = Theme.typography(composer).captionStyle
                    TextViews.text(
                        "\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc\u200c\u0646\u0648\u0634\u062a\u0646 \u0628\u0631\u0627\u06cc\u062a \u0633\u062e\u062a \u0627\u0633\u062a\u061f \u06cc\u06a9 \u0645\u062a\u0646 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc \u0628\u06af\u06cc\u0631\u060c \u0628\u0647 \u0633\u0644\u06cc\u0642\u0647\u0654 \u062e\u0648\u062f\u062a \u062a\u063a\u06cc\u06cc\u0631\u0634 \u0628\u062f\u0647 \u0648 \u062e\u0648\u062f\u062a \u0632\u06cc\u0631 \u067e\u0633\u062a \u0628\u06af\u0630\u0627\u0631\u0634.",
                        null, Palettes.current(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 6, 0, 131066,
                    )
                    if ((draft.value as String).length > 0) {
                        ComposeOutlines.spacerGroup(composer, -1234968089, base, 6.0f, composer)
                        AppWidgets.copyableText(draft.value as String, null, Theme.typography(composer).bodyStyle, 0L, 8, composer, 24576, 10)
                        Spacers.spacer(composer, Sizes.height(base, 6.0f))
                        // The copy action is rebuilt when the context or the draft state object
                        // changes.
                        val invalid = composer.changedInstance(context) or composer.changed(draft)
                        var onCopy = composer.rememberedValue()
                        if (invalid || onCopy === empty) {
                            onCopy = ContextValueAction(25, context, draft)
                            composer.updateRememberedValue(onCopy)
                        }
                        AppWidgets.primaryButton(
                            "\u06a9\u067e\u06cc \u0645\u062a\u0646", onCopy as () -> Unit,
                            Sizes.fillWidth(base, 1.0f), false, composer, 390, 8,
                        )
                        val adviceStyle = Theme.typography(composer).captionStyle
                        val adviceColor = Palettes.current(composer).warning
                        TextViews.text(
                            "\u0647\u0645\u06cc\u0646\u200c\u0637\u0648\u0631 \u06a9\u0647 \u0647\u0633\u062a \u0646\u06af\u0630\u0627\u0631\u0634: \u06cc\u06a9\u06cc \u062f\u0648 \u06a9\u0644\u0645\u0647 \u0631\u0627 \u0639\u0648\u0636 \u06a9\u0646 \u06cc\u0627 \u0646\u0638\u0631 \u062e\u0648\u062f\u062a \u0631\u0627 \u0628\u0647 \u0622\u0646 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646. \u06a9\u0627\u0645\u0646\u062a\u06cc \u06a9\u0647 \u0634\u0628\u06cc\u0647 \u06a9\u0627\u0645\u0646\u062a \u0628\u0642\u06cc\u0647 \u0628\u0627\u0634\u062f \u06a9\u0645\u062a\u0631\u06cc\u0646 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0631\u0627 \u0645\u06cc\u200c\u06af\u06cc\u0631\u062f.",
                            MiscOps.padding(base, 0.0f, 4.0f, 0.0f, 0.0f, 13), adviceColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                            adviceStyle, composer, 54, 0, 131064,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1234120487)
                        composer.endGroup(false)
                    }
                    // When no suggestions remain, a fixed notice replaces the link.
                    if (aiComments.remaining > 0) {
                        composer.startReplaceGroup(-1233679202)
                        val draftLength = (draft.value as String).length
                        val remaining = aiComments.remaining
                        // The label differs for an empty draft and for generating another text.
                        // Both show the remaining count.
                        val suggestLabel = if (draftLength == 0) {
                            "\u0646\u0648\u0634\u062a\u0646 \u06a9\u0627\u0645\u0646\u062a \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc (" +
                                UiHelpers.formatNumber(remaining) + " \u0628\u0627\u0631 \u0645\u0627\u0646\u062f\u0647)"
                        } else {
                            "\u06cc\u06a9 \u0645\u062a\u0646 \u062f\u06cc\u06af\u0631 \u0628\u0633\u0627\u0632 (" +
                                UiHelpers.formatNumber(remaining) + " \u0628\u0627\u0631 \u0645\u0627\u0646\u062f\u0647)"
                        }
                        val style = Theme.typography(composer).captionStyle
                        val linkColor = Theme.colors(composer).primary
                        val linkModifier = MiscOps.padding(base, 0.0f, 6.0f, 0.0f, 0.0f, 13)
                        val invalid = ((dirty and 0x1c00) == 2048 || composer.changedInstance(viewModel)) or
                            composer.changedInstance(action) or composer.changed(draft)
                        var onSuggest = composer.rememberedValue()
                        if (invalid || onSuggest === empty) {
                            onSuggest = ActionDraftCallback(viewModel, action, draft, 11)
                            composer.updateRememberedValue(onSuggest)
                        }
                        TextViews.text(
                            suggestLabel, clickableWithRole(linkModifier, false, null, onSuggest as () -> Unit, 15), linkColor,
                            0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1233021599)
                        val style = Theme.typography(composer).captionStyle
                        val mutedColor = Palettes.current(composer).muted
                        TextViews.text(
                            "\u0633\u0647\u0645 \u0627\u06cc\u0646 \u0645\u0627\u0647\u062a \u0627\u0632 \u06a9\u0627\u0645\u0646\u062a \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc \u062a\u0645\u0627\u0645 \u0634\u062f\u061b \u0627\u0648\u0644 \u0645\u0627\u0647 \u0645\u06cc\u0644\u0627\u062f\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u067e\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                            MiscOps.padding(base, 0.0f, 6.0f, 0.0f, 0.0f, 13), mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                            style, composer, 54, 0, 131064,
                        )
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1232697959)
                    composer.endGroup(false)
                }
                if (action.requiresProof) {
                    ComposeOutlines.spacerGroup(composer, -1232182522, base, 8.0f, composer)
                    // The picked media is looked up by action id. Null means nothing has been
                    // picked yet.
                    val media = state.mediaByAction.get(id) as MediaInfo?
                    val proofHint = action.proofHint
                    val viewModelFlags = dirty and 0x1c00
                    val viewModelSame = viewModelFlags == 2048 || composer.changedInstance(viewModel)
                    val pickInvalid = composer.changedInstance(action) or viewModelSame or composer.changedInstance(context)
                    var onPick = composer.rememberedValue()
                    if (pickInvalid || onPick === empty) {
                        onPick = ProofPickCallback(viewModel, action, context, 19)
                        composer.updateRememberedValue(onPick)
                    }
                    val pickCallback = onPick as (Any?) -> Any?
                    val removeInvalid = (viewModelFlags == 2048 || composer.changedInstance(viewModel)) or composer.changedInstance(action)
                    var onRemove = composer.rememberedValue()
                    if (removeInvalid || onRemove === empty) {
                        onRemove = ActionCallback(viewModel, action, 1)
                        composer.updateRememberedValue(onRemove)
                    }
                    MediaPreviewItem(media, proofHint, pickCallback, onRemove as () -> Unit, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1231856743)
                    composer.endGroup(false)
                }
                Spacers.spacer(composer, Sizes.height(base, 8.0f))
                // Only the action whose id matches submittingActionId shows the button in its
                // loading state.
                val submitting = state.submittingActionId == id
                val buttonModifier = Sizes.fillWidth(base, 1.0f)
                val invalid = ((dirty and 0x1c00) == 2048 || composer.changedInstance(viewModel)) or composer.changedInstance(action)
                var onDone = composer.rememberedValue()
                if (invalid || onDone === empty) {
                    onDone = ActionCallback(viewModel, action, 2)
                    composer.updateRememberedValue(onDone)
                }
                AppWidgets.loadingButton(
                    "\u0627\u0646\u062c\u0627\u0645\u0634 \u062f\u0627\u062f\u0645", onDone as () -> Unit, buttonModifier, false,
                    submitting, composer, 390, 40,
                )
            }
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restarter recomposes with the same arguments and the original changed bits, not
        // dirty.
        scope.block = ActionItemRestarter(box, action, state, viewModel, context, changed)
    }
}

// Card that holds the content of one engagement box
fun EngagementBoxContent(
    box: EngagementBox,
    state: MemberState,
    viewModel: ViewModelBase,
    context: Context,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1549241289)
    val dirty = changed or
        (if (composer.changedInstance(box)) 4 else 2) or
        (if (composer.changedInstance(state)) 32 else 16) or
        (if (composer.changedInstance(viewModel)) 256 else 128) or
        (if (composer.changedInstance(context)) 2048 else 1024)

    // Same check with four slots: 1170 is 2 + 16 + 128 + 1024, all parameters unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        AppCards.card(
            null, null, null,
            ComposableLambdas.rememberLambda(-1854321695, BoxContentLambda(box, state, context, viewModel, 5), composer),
            composer, 3072, 7,
        )
    } else {
        composer.skipToGroupEnd()
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(box, state, viewModel, context, changed, 5)
    }
}

fun createDefaultState(): GridState {
    val gridState = GridState(true)
    gridState.initParent(null)
    return gridState
}

fun createEmptyScope(): ScopeState =
    ScopeState(null)

// Proof picker: hint text, loading row, picked image preview with remove link, or a pick button
fun MediaPreviewItem(
    media: MediaInfo?,
    hint: String,
    onPick: (Any?) -> Any?,
    onRemove: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-2022706095)
    val dirty = changed or
        (if (composer.changed(media)) 4 else 2) or
        (if (composer.changed(hint)) 32 else 16) or
        (if (composer.changedInstance(onPick)) 256 else 128) or
        (if (composer.changedInstance(onRemove)) 2048 else 1024)

    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val contract = ResultContract(0)

        // (dirty and 0x380) == 256 means onPick's slot is flagged as changed. That rebuilds the
        // wrapper passed to the launcher.
        val pickChanged = (dirty and 0x380) == 256

        var callback = composer.rememberedValue()
        val empty = Sentinels.EMPTY

        if (pickChanged || callback === empty) {
            callback = CallbackWrapper(onPick, 3)
            composer.updateRememberedValue(callback)
        }

        val launcher = LauncherOps.rememberLauncher(contract, callback as (Any?) -> Any?, composer)
        val start = Alignments.START
        val top = Arrangements.TOP
        val columnPolicy = ColumnPolicies.column(top, start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val base = EmptyModifier.INSTANCE
        val columnModifier = CommonHelpers.materializeModifier(composer, base)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.SET_MEASURE_POLICY
        ComposeOps.setNode(setPolicy, composer, columnPolicy)
        val setLocals = NodeSetters.SET_LOCALS
        ComposeOps.setNode(setLocals, composer, locals)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        ComposeOps.setNode(setKeyHash, composer, keyHash)
        val keyHashBlock = NodeSetters.SET_KEY_HASH_BLOCK
        ComposeOps.applyKeyHash(composer, keyHashBlock)
        val setModifier = NodeSetters.SET_MODIFIER
        ComposeOps.setNode(setModifier, composer, columnModifier)

        // The hint text gets (dirty shr 3) and 0xe as its change bits. This moves hint's slot (16,
        // 32, 64) into the first-parameter slot (2, 4, 8).
        if (hint.length > 0) {
            composer.startReplaceGroup(-1484837442)
            val style = (composer.consume(TypeScaleLocals.LOCAL) as TypeScale).captionStyle
            TextViews.text(
                hint, null, (composer.consume(PaletteLocals.LOCAL) as AppPalette).muted, 0L, 0L, null, 0L, 0, false, 0, 0,
                style, composer, (dirty shr 3) and 0xe, 0, 131066,
            )
            Spacers.spacer(composer, Sizes.height(base, 6.0f))
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1484686565)
            composer.endGroup(false)
        }

        // Display precedence is loading, then a picked file with a non-empty path, then the pick
        // button. The error text is shown below whichever one appears.
        if (media != null && media.loading) {
            composer.startReplaceGroup(-2126101133)
            AppCards.loadingRow(
                null,
                "\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u0639\u06a9\u0633\u2026",
                composer, 48, 1,
            )
            composer.endGroup(false)
        } else if (media != null && media.path.length > 0) {
            composer.startReplaceGroup(-2126097189)
            val centerVertically = Alignments.CENTER_VERTICALLY
            val rowPolicy = RowPolicies.row(Arrangements.START, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentLocals()
            val rowModifier = CommonHelpers.materializeModifier(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeOps.setNode(setPolicy, composer, rowPolicy)
            ComposeOps.setNode(setLocals, composer, rowLocals)
            ComposeOutlines.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashBlock)
            ComposeOps.setNode(setModifier, composer, rowModifier)
            RemoteImage.show(
                media.model,
                "\u0645\u062f\u0631\u06a9 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647",
                NodeHelpers.clip(Sizes.size(base, 64.0f), (composer.consume(ShapeLocals.LOCAL) as ShapeSet).small),
                composer, 1572912, 1976,
            )
            val infoModifier = MiscOps.padding(WeightModifier(1.0f, true), 10.0f, 0.0f, 0.0f, 0.0f, 14)
            val infoPolicy = ColumnPolicies.column(top, start, composer, 0)
            val infoKeyHash = composer.compoundKeyHash.hashCode()
            val infoLocals = composer.currentLocals()
            val infoMaterialized = CommonHelpers.materializeModifier(composer, infoModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeOps.setNode(setPolicy, composer, infoPolicy)
            ComposeOps.setNode(setLocals, composer, infoLocals)
            ComposeOutlines.updateKeyHash(infoKeyHash, composer, setKeyHash, composer, keyHashBlock)
            ComposeOps.setNode(setModifier, composer, infoMaterialized)
            val typeScaleLocal = TypeScaleLocals.LOCAL
            val readyStyle = (composer.consume(typeScaleLocal) as TypeScale).labelStyle
            val paletteLocal = PaletteLocals.LOCAL
            TextViews.text(
                "\u0639\u06a9\u0633 \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a", null,
                (composer.consume(paletteLocal) as AppPalette).success, 0L, 0L, null, 0L, 0, false, 0, 0,
                readyStyle, composer, 6, 0, 131066,
            )
            // The byte size is divided by 1024 before formatting.
            val sizeText = UiHelpers.formatNumber(media.sizeBytes / 1024) + " \u06a9\u06cc\u0644\u0648\u0628\u0627\u06cc\u062a"
            val sizeStyle = (composer.consume(typeScaleLocal) as TypeScale).captionStyle
            TextViews.text(
                sizeText, null, (composer.consume(paletteLocal) as AppPalette).muted, 0L, 0L, null, 0L, 0, false, 0, 0,
                sizeStyle, composer, 0, 0, 131066,
            )
            composer.endGroup(true)
            val removeStyle = (composer.consume(typeScaleLocal) as TypeScale).labelStyle
            val removeColor = (composer.consume(paletteLocal) as AppPalette).danger
            TextViews.text(
                "\u062d\u0630\u0641", clickableWithRole(base, false, null, onRemove, 15), removeColor,
                0L, 0L, null, 0L, 0, false, 0, 0, removeStyle, composer, 6, 0, 131064,
            )
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1483312242)
            val launcherChanged = composer.changedInstance(launcher)
            var onLaunch = composer.rememberedValue()

            if (launcherChanged || onLaunch === empty) {
                onLaunch = LaunchCallback(26, launcher)
                composer.updateRememberedValue(onLaunch)
            }

            AppWidgets.primaryButton(
                "\u0627\u0646\u062a\u062e\u0627\u0628 \u0639\u06a9\u0633 \u0627\u0632 \u06af\u0627\u0644\u0631\u06cc",
                onLaunch as () -> Unit, Sizes.fillWidth(base, 1.0f), false, composer, 390, 8,
            )
            composer.endGroup(false)
        }

        val error = if (media != null) media.error else null
        if (error != null && error.length != 0) {
            ComposeOutlines.spacerGroup(composer, -1482866803, base, 4.0f, composer)
            val style = (composer.consume(TypeScaleLocals.LOCAL) as TypeScale).captionStyle
            TextViews.text(
                error, null, (composer.consume(ColorLocals.LOCAL) as ColorSet).error, 0L, 0L, null, 0L, 0, false, 0, 0,
                style, composer, 0, 0, 131066,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1482699589)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(media, hint, onPick, onRemove, changed, 6)
    }
}

// Card for one member task; keeps two text inputs that reset when the task id changes
fun MemberTaskItem(
    task: MemberTask,
    state: MemberState,
    viewModel: ViewModelBase,
    context: Context,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1462354038)
    val dirty = changed or
        (if (composer.changedInstance(task)) 4 else 2) or
        (if (composer.changedInstance(state)) 32 else 16) or
        (if (composer.changedInstance(viewModel)) 256 else 128) or
        (if (composer.changedInstance(context)) 2048 else 1024)

    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Each remembered input compares task.id against its own slot, so the id is checked once
        // per remember. Both inputs reset to empty when the id changes.
        val idChanged = composer.changedLong(task.id)
        var first = composer.rememberedValue()
        val empty = Sentinels.EMPTY

        if (idChanged || first === empty) {
            first = ComposeOps.mutableStateOf("")
            composer.updateRememberedValue(first)
        }

        val firstInput = first as MutableValueState

        val idChangedAgain = composer.changedLong(task.id)
        var second = composer.rememberedValue()

        if (idChangedAgain || second === empty) {
            second = ComposeOps.mutableStateOf("")
            composer.updateRememberedValue(second)
        }

        val secondInput = second as MutableValueState

        AppCards.card(
            null, null, null,
            ComposableLambdas.rememberLambda(
                292333198,
                TaskContentLambda(task, context, firstInput, secondInput, state, viewModel),
                composer,
            ),
            composer, 3072, 7,
        )
    } else {
        composer.skipToGroupEnd()
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(task, state, viewModel, context, changed, 4)
    }
}

// The engagement feed screen: tabs, the feed list and a message host at the bottom
fun EngagementScreen(modifier: Modifier?, viewModel: ViewModelBase?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(739847753)
    val dirty = changed or 0x16
    val resolvedViewModel: ViewModelBase?
    val resolvedModifier: Modifier?

    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        composer.startDefaults()
        // When the caller passed its own defaults and they are still valid, the given modifier and
        // view model are used as is.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedViewModel = viewModel
        } else {
            // Without a ViewModelStoreOwner the screen cannot resolve its view model, so it fails
            // before emitting anything.
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                SharedOps.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = FactoryRemember.rememberFactory(ComposeOps.defaultFactory(owner), composer)
            val extras = ComposeOps.defaultExtras(owner)
            resolvedViewModel = ViewModelResolver.viewModelOf(
                ClassRefs.of(ViewModelBase::class.java), owner, factory, extras, composer,
            ) as ViewModelBase
            resolvedModifier = EmptyModifier.INSTANCE
        }
        composer.endDefaults()

        val uiState = StateCollectors.collectAsState(resolvedViewModel!!.state, composer)

        val context = composer.consume(AndroidLocals.CONTEXT) as Context

        val feed = (uiState.value as MemberState).feed

        var remembered = composer.rememberedValue()
        val empty = Sentinels.EMPTY

        // The message host state is created once and kept for as long as this call site stays in
        // composition.
        if (remembered === empty) {
            remembered = MessageHostState()
            composer.updateRememberedValue(remembered)
        }

        val hostState = remembered as MessageHostState

        val message = (uiState.value as MemberState).message

        val error = (uiState.value as MemberState).error

        // The effect is rebuilt whenever the collected state or the view model changes, so it
        // always captures the current ones.
        val effectInvalid = composer.changed(uiState) or composer.changedInstance(resolvedViewModel)
        var effect = composer.rememberedValue()

        if (effectInvalid || effect === empty) {
            val block = MessageEffectBlock(hostState, resolvedViewModel, uiState, null, 3)
            composer.updateRememberedValue(block)
            effect = block
        }

        MessageEffects.show(message, error, effect as (Any?, Any?) -> Any?, composer)

        val fillSize = Sizes.FILL_SIZE
        val boxModifier = resolvedModifier!!.then(fillSize)
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val boxMaterialized = CommonHelpers.materializeModifier(composer, boxModifier)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.SET_MEASURE_POLICY
        ComposeOps.setNode(setPolicy, composer, boxPolicy)
        val setLocals = NodeSetters.SET_LOCALS
        ComposeOps.setNode(setLocals, composer, locals)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        ComposeOps.setNode(setKeyHash, composer, keyHash)
        val keyHashBlock = NodeSetters.SET_KEY_HASH_BLOCK
        ComposeOps.applyKeyHash(composer, keyHashBlock)
        val setModifier = NodeSetters.SET_MODIFIER
        ComposeOps.setNode(setModifier, composer, boxMaterialized)
        val columnPolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocals()
        val columnModifier = CommonHelpers.materializeModifier(composer, fillSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.setNode(setPolicy, composer, columnPolicy)
        ComposeOps.setNode(setLocals, composer, columnLocals)
        ComposeOutlines.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashBlock)
        ComposeOps.setNode(setModifier, composer, columnModifier)
        TabRows.tabRow(
            (uiState.value as MemberState).tab.ordinal, null, 0L, 0L, null, null,
            ComposableLambdas.rememberLambda(-865621451, PairLambda(25, resolvedViewModel, uiState), composer),
            composer, 1572864,
        )
        val contentPadding = Insets(16.0f, 16.0f, 16.0f, 16.0f)
        val spacing = SpacedArrangement(14.0f, SharedOps(16))
        // The list content is rebuilt when state, view model, feed or context changes.
        val listInvalid = composer.changed(uiState) or composer.changedInstance(resolvedViewModel) or
            composer.changedInstance(feed) or composer.changedInstance(context)
        var listContent = composer.rememberedValue()
        if (listInvalid || listContent === empty) {
            listContent = FeedListContent(feed, uiState, resolvedViewModel, context, 6)
            composer.updateRememberedValue(listContent)
        }
        LazyLists.column(fillSize, null, contentPadding, spacing, null, null, false, null, listContent as (Any?) -> Any?, composer, 24966)
        composer.endGroup(true)
        MessageHost.show(hostState, MiscOps.paddingAll(BoxScopes.align(Alignments.BOTTOM_CENTER), 12.0f), null, composer, 6)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedViewModel = viewModel
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PairLambda(changed, 26, resolvedModifier, resolvedViewModel)
    }
}

// Attaches the saved-state handle controller and schedules recreation handling once started
fun restoreSavedStateOnStart(viewModel: SavedStateHolder, registry: Owner, lifecycle: LifecycleHost) {
    val controller = viewModel.getTag("androidx.lifecycle.savedstate.vm.tag") as SavedHandleController?
    if (controller != null && !controller.isAttached) {
        controller.attach(registry, lifecycle)
        val current = lifecycle.currentState
        // A lifecycle in INITIALIZED, or at STARTED or later, schedules at once. A state ordered
        // before STARTED other than INITIALIZED waits for the observer.
        if (current != LifecycleState.INITIALIZED && current.compareTo(LifecycleState.STARTED) < 0) {
            lifecycle.addObserver(LifecycleStartObserver(1, lifecycle, registry))
            return
        }
        registry.scheduleRecreation()
    }
}

/**
 * A node without a parent reports its own size at the origin. Width comes from the high 32 bits
 * and height from the low 32.
 */
fun getLayoutBounds(coordinates: Coordinates): Rectangle {
    val parent = coordinates.parentCoordinates()
    if (parent != null) {
        return parent.localBoundingBoxOf(coordinates, true)
    }
    return Rectangle(
        0.0f,
        0.0f,
        (coordinates.size() shr 32).toInt().toFloat(),
        (coordinates.size() and 0xFFFFFFFFL).toInt().toFloat(),
    )
}

// Bounds of the coordinates in the window, optionally clipped to the root size
fun getBoundingBoxInRoot(coordinates: Coordinates, clip: Boolean): Rectangle {
    val root = findRootNode(coordinates)

    val rootWidth = (root.size() shr 32).toInt().toFloat()

    val rootHeight = (root.size() and 0xFFFFFFFFL).toInt().toFloat()

    val rectangle = root.localBoundingBoxOf(coordinates, clip)

    var left = rectangle.left

    // With clip, each edge is clamped to the root: left -5 becomes 0, and right 1200 in a
    // 1080-wide root becomes 1080.
    if (clip) {
        if (left < 0f) left = 0f
        if (left > rootWidth) left = rootWidth
    }

    var top = rectangle.top

    if (clip) {
        if (top < 0f) top = 0f
        if (top > rootHeight) top = rootHeight
    }

    var right = rectangle.right

    if (clip) {
        if (right < 0f) right = 0f
        if (right > rootWidth) right = rootWidth
    }

    var bottom = rectangle.bottom

    if (clip) {
        if (bottom < 0f) bottom = 0f
        if (bottom > rootHeight) bottom = rootHeight
    }

    // A rectangle with zero width or height after clamping maps to Rectangle.ZERO without any
    // transform.
    if (left == right || top == bottom) {
        return Rectangle.ZERO
    }

    // All four corners are transformed, because a rotated or scaled window transform can move any
    // corner to an extreme. Their min and max give the axis-aligned result.
    val topLeft = root.localToWindow((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL))

    val topRight = root.localToWindow((java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL))

    val bottomRight = root.localToWindow((java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xFFFFFFFFL))

    val leftBits = java.lang.Float.floatToRawIntBits(left).toLong()
    val bottomLeft = root.localToWindow((java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xFFFFFFFFL) or (leftBits shl 32))

    val x1 = java.lang.Float.intBitsToFloat((topLeft shr 32).toInt())
    val x2 = java.lang.Float.intBitsToFloat((topRight shr 32).toInt())
    val x3 = java.lang.Float.intBitsToFloat((bottomLeft shr 32).toInt())
    val x4 = java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt())
    val min = Math.min(x1, Math.min(x2, Math.min(x3, x4)))
    val max = Math.max(x1, Math.max(x2, Math.max(x3, x4)))

    val y1 = java.lang.Float.intBitsToFloat((topLeft and 0xFFFFFFFFL).toInt())
    val y2 = java.lang.Float.intBitsToFloat((topRight and 0xFFFFFFFFL).toInt())
    val y3 = java.lang.Float.intBitsToFloat((bottomLeft and 0xFFFFFFFFL).toInt())
    val y4 = java.lang.Float.intBitsToFloat((bottomRight and 0xFFFFFFFFL).toInt())
    val min2 = Math.min(y1, Math.min(y2, Math.min(y3, y4)))
    val max2 = Math.max(y1, Math.max(y2, Math.max(y3, y4)))

    return Rectangle(min, min2, max, max2)
}

/**
 * A context without a Job leaves cancellation as a no-op.
 */
fun cancelCoroutineJob(context: CoroutineCtx, e: CancellationException) {
    (context.get(ContextKeys.JOB) as Job?)?.cancel(e)
}

fun checkStartEnd(startIndex: Int, endIndex: Int, size: Int) {
    // The bounds check comes first, so (2, 5, size 4) is out of bounds. (3, 1, 4) is an argument
    // failure, and (2, 2, 4) passes as an empty range.
    if (startIndex < 0 || endIndex > size) {
        RangeErrors.outOfBounds("startIndex: ", startIndex, ", endIndex: ", endIndex, size)
    } else if (startIndex > endIndex) {
        SharedOps.failArgument("startIndex: $startIndex > endIndex: $endIndex")
    }
}

// Rejects the enqueue when it would push content-URI-triggered workers past the limit of 8
fun enforceContentUriWorkerLimit(
    database: WorkDatabase,
    bindings: ComponentBindings,
    spec: WorkerSpec,
) {
    val pending = CommonHelpers.arrayListOfItems(arrayOf(spec))
    var count = 0
    while (!pending.isEmpty()) {
        val requests = (MutableListOps.removeLast(pending) as WorkerSpec).requests
        var innerCount: Int
        if (requests.isEmpty()) {
            innerCount = 0
        } else {
            val iterator = requests.iterator()
            innerCount = 0
            while (iterator.hasNext()) {
                val triggers = (iterator.next() as WorkRequestItem).spec.constraints.contentUriTriggers as Collection<*>
                // Only requests with at least one content URI trigger count. The pre-increment
                // check throws once the count wraps past Int.MAX_VALUE.
                if (!triggers.isEmpty() && ++innerCount < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
        }
        count += innerCount
    }
    // The database is queried only when this enqueue adds such workers.
    if (count != 0) {
        val enqueuedCount = (CommonHelpers.performRead(database.workSpecDao().db, true, false, RoomQuery(17)) as Number).toInt()
        // Example: 6 already enqueued plus 3 new gives 9 > 8 and throws. 5 plus 3 gives exactly 8
        // and passes.
        if (enqueuedCount + count > 8) {
            throw IllegalArgumentException(
                "Too many workers with contentUriTriggers are enqueued:\n" +
                    "contentUriTrigger workers limit: 8;\n" +
                    "already enqueued count: " + enqueuedCount + ";\n" +
                    "current enqueue operation count: " + count + ".\n" +
                    "To address this issue you can: \n" +
                    "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                    "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                    "Please beware that workers with content uri triggers immediately occupy slots in " +
                    "JobScheduler so no updates to content uris are missed."
            )
        }
    }
}

fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    // Same order as checkStartEnd. An empty range with fromIndex equal to toIndex is allowed.
    if (fromIndex < 0 || toIndex > size) {
        RangeErrors.outOfBounds("fromIndex: ", fromIndex, ", toIndex: ", toIndex, size)
    } else if (fromIndex > toIndex) {
        SharedOps.failArgument("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

fun clickableModifier(
    modifier: Modifier,
    interactionSource: InteractionRef?,
    indication: IndicationRef?,
    enabled: Boolean,
    role: RoleRef?,
    onClick: () -> Unit,
    defaults: Int,
): Modifier {
    // Bit 16 in defaults drops the given role.
    val clickRole = if (defaults and 16 != 0) null else role

    val element: Modifier
    if (indication != null) {
        element = ClickableElement(interactionSource, indication, false, enabled, null, clickRole, onClick)
    } else if (indication == null) {
        element = ClickableElement(interactionSource, null, false, enabled, null, clickRole, onClick)
    } else {
        val base = EmptyModifier.INSTANCE
        element = if (interactionSource != null) {
            IndicationOps.indication(base, interactionSource, indication)
                .then(ClickableElement(interactionSource, null, false, enabled, null, clickRole, onClick))
        } else {
            CommonHelpers.composed(base, ClickableFactory(indication, enabled, clickRole, onClick))
        }
    }
    return modifier.then(element)
}

fun clickableWithRole(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier {
    // Bit 1 forces enabled to true and bit 2 drops the label. Callers passing 15 therefore get an
    // enabled click with no label, whatever the arguments.
    val isEnabled = if (defaults and 1 != 0) true else enabled

    val clickLabel = if (defaults and 2 != 0) null else label

    return modifier.then(
        ClickableElement(null, null, true, isEnabled, clickLabel, null, onClick),
    )
}

// Builds the credential response for the given type; unknown or malformed data falls back to a plain response
fun parseCredentialResponse(type: String, bundle: Bundle): CredentialResult? {
    try {
        // Each branch turns any failure into CredentialParseException. The outer catch handles
        // only that type and falls through to the plain response.
        when (type) {
            "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> {
                try {
                    val string = bundle.getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON")
                    return PublicKeyResponse(Objects.requireNonNull(string), bundle)
                } catch (e: Exception) {
                    throw CredentialParseException()
                }
            }

            "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> {
                // Password credentials keep the whole bundle.
                return CredentialResponse(bundle)
            }

            "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" -> {
                try {
                    val responseJson = bundle.getString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON")!!
                    Bundle().putString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON", responseJson)
                    val response = CredentialResponse(0)
                    // The digital response must be non-empty and parse as a JSON object. Otherwise
                    // it goes to the fallback as well.
                    if (responseJson.length != 0) {
                        try {
                            JSONObject(responseJson)
                            return response
                        } catch (e: Exception) {
                        }
                    }
                    throw IllegalArgumentException("responseJson must not be empty, and must be a valid JSON")
                } catch (e: Exception) {
                    throw CredentialParseException()
                }
            }

            else -> throw CredentialParseException()
        }
    } catch (e: CredentialParseException) {
    }
    val fallback = CredentialResponse(0)
    // An unknown or malformed non-empty type gets the plain response. An empty type is rejected.
    if (type.length > 0) {
        return fallback
    }
    SharedOps.failArgument("type should not be empty")
    return null
}

fun ensureJobActive(context: CoroutineCtx) {
    val job = context.get(ContextKeys.JOB) as Job?
    if (job != null && !job.isActive) {
        // A cancelled or completed Job throws its cancellation exception. A context without a Job
        // never throws here.
        throw job.getCancellationException()
    }
}

// Climbs to the topmost coordinates, then to the outermost wrapping coordinator
fun findRootNode(coordinates: Coordinates): Coordinates {
    var current = coordinates
    var parent = current.parentCoordinates()
    while (parent != null) {
        current = parent
        parent = current.parentCoordinates()
    }
    // Non-coordinator roots are returned as they are. For coordinators, wrappedBy is followed to
    // the outermost one.
    val coordinator = current as? Coordinator ?: return current

    var top = coordinator

    var wrapper = top.wrappedBy

    while (wrapper != null) {
        top = wrapper
        wrapper = top.wrappedBy
    }
    return top
}

/**
 * Returns the first segment starting from [segment] whose id is at least [id] and that is not removed,
 * creating missing segments with [create]. Returns [CLOSED] if the list has been closed.
 */
fun getOrCreateSegment(
    segment: Segment,
    id: Long,
    create: (Long, Segment) -> Segment,
): Any {
    // Lock-free walk. Next pointers are read with volatile reads and installed only by a
    // compare-and-swap from null, so concurrent callers agree on one successor for each segment.
    var start = segment
    while (true) {
        var current = start
        while (true) {
            // Removed segments are passed over even when their id is high enough, so the result
            // can have a larger id than requested. Example: if segment 3 is removed and 4 follows
            // it, asking for id 3 returns segment 4.
            if (current.id >= id && !current.isRemoved()) {
                return current
            }
            val next = UnsafeAccess.UNSAFE.getObjectVolatile(current, LinkedNode.NEXT_OFFSET)
            // Once a next pointer holds CLOSED, the walk stops there and every caller gets CLOSED
            // back instead of a segment.
            if (next === CLOSED) {
                return CLOSED
            }
            val nextSegment = next as Segment?
            if (nextSegment != null) {
                start = nextSegment
                break
            }
            // No next segment yet: try to install a newly created one
            val newTail = create(current.id + 1L, current)
            // A failed swap is retried only while next is still null. Once any successor appears,
            // the loop above reads it and moves on.
            do {
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(current, LinkedNode.NEXT_OFFSET, null, newTail)) {
                    // If current was marked removed before it had a successor, remove is called
                    // again now that one is linked after it.
                    if (current.isRemoved()) {
                        current.remove()
                    }
                    // The walk continues from the new segment, whose id is checked on the next
                    // pass. Asking for id 7 when the tail is 5 creates 6 and then 7.
                    current = newTail
                    break
                }
            } while (UnsafeAccess.UNSAFE.getObjectVolatile(current, LinkedNode.NEXT_OFFSET) == null)
        }
    }
}

fun getAllUncoveredSemanticsNodes(owner: SemanticsOwner, filter: (Any?) -> Any?): IntKeyMap {
    Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
    val result: IntKeyMap
    try {
        val root = owner.unmergedRoot()
        val layoutNode = root.layoutNode

        // An unplaced or detached root yields the shared empty map.
        if (layoutNode.isPlaced() && layoutNode.isAttached()) {
            val rootBounds = root.boundsInRoot()

            val nodes = IntKeyMap(48)
            val unaccounted = MultiHolder(20, 0.toByte())
            // The unaccounted region starts as the whole root bounds and shrinks as covering nodes
            // are found.
            unaccounted.setBounds(CommonHelpers.toIntBounds(rootBounds))

            collectNodesWithClipping(filter, nodes, MultiHolder(20, 0.toByte()), unaccounted, root, root)

            return nodes
        }

        result = EmptyIntMaps.EMPTY
    } finally {
        Trace.endSection()
    }
    return result
}

// Adds the visible part of each node to the map, front-most children first,
// and removes covered space from the unaccounted region
fun collectUncoveredNodes(
    filter: (Any?) -> Any?,
    nodes: IntKeyMap,
    regionHolder: MultiHolder,
    unaccountedHolder: MultiHolder,
    root: SemanticsNode,
    current: SemanticsNode,
) {
    val region = regionHolder.value as Region

    val unaccounted = unaccountedHolder.value as Region

    val layoutNode = current.layoutNode

    if (layoutNode.isPlaced() && layoutNode.isAttached() && !unaccounted.isEmpty) {
        var bounds = current.touchBoundsInRoot()

        // Empty touch bounds fall back to the outer semantics modifier's bounds, or to the inner
        // coordinator's bounds when there is none.
        if (bounds.isEmpty()) {
            val outerSemantics = current.outerSemantics()

            if (outerSemantics == null) {
                val inner = layoutNode.nodes.innerCoordinator

                bounds = findRootNode(inner).localBoundingBoxOf(inner, false)
            } else {
                val node = (outerSemantics as ModifierNode).node
                val click = current.config.props.get(SemanticsActionKeys.ON_CLICK)
                bounds = UiHelpers.touchBoundsOf(node, click != null, false)
            }
        }

        val rect = CommonHelpers.toIntBounds(bounds)

        regionHolder.setBounds(rect)

        // INTERSECT leaves only the part of this node not yet covered. A false result means
        // nothing of it is visible, so the node and all its children are left out.
        if (region.op(unaccounted, Region.Op.INTERSECT)) {
            val id = current.id

            // The root is always stored under key -1 rather than its own id.
            val key = if (id == root.id) -1 else id

            // The shared region is overwritten by every child's setBounds, so this node's visible
            // bounds are read before recursing.
            val clipped: Rect = region.bounds

            val visible = IntBounds(clipped.left, clipped.top, clipped.right, clipped.bottom)

            nodes.set(key, NodeWithBounds(current, visible))

            val children = SemanticsNode.children(4, current)

            // Children are visited last to first, so later children claim their area of the
            // unaccounted region before earlier ones.
            for (index in children.size - 1 downTo 0) {
                if (!(filter(children[index]) as Boolean)) {
                    collectUncoveredNodes(filter, nodes, regionHolder, unaccountedHolder, root, children[index] as SemanticsNode)
                }
            }

            if (hasSkippedDescendant(current)) {
                unaccounted.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE)
                return
            }
        }
    } else if (current.isFake()) {
        addLeafNode(nodes, root, current)
    }
}

// Fake nodes take their parent's bounds, or the default bounds when the parent is not placed
fun addLeafNode(nodes: IntKeyMap, root: SemanticsNode, current: SemanticsNode) {
    val parent = current.parent()

    val parentLayout = parent?.layoutNode

    // The parent's bounds are used only if it exists and its layout node is placed.
    val bounds = if (parent != null && parentLayout != null && parentLayout.isPlaced()) parent.boundsInRoot() else DEFAULT_RECT

    val id = current.id

    // The root id maps to -1 here too, matching the other collectors.
    nodes.set(if (id == root.id) -1 else id, NodeWithBounds(current, CommonHelpers.toIntBounds(bounds)))
}

// Like collectUncoveredNodes, but children of a merging node that is clipped by a scrollable
// ancestor are collected against that node's own clip
fun collectNodesWithClipping(
    filter: (Any?) -> Any?,
    nodes: IntKeyMap,
    regionHolder: MultiHolder,
    unaccountedHolder: MultiHolder,
    root: SemanticsNode,
    current: SemanticsNode,
) {
    val rootId = root.id

    val region = regionHolder.value as Region

    val unaccounted = unaccountedHolder.value as Region

    val layoutNode = current.layoutNode

    val config = current.config

    var key = current.id

    val detached = if (layoutNode.isPlaced() && layoutNode.isAttached()) 0 else 1

    // The root is processed even when the unaccounted region is already empty, and fake nodes even
    // when not placed or attached.
    if ((!unaccounted.isEmpty || key == rootId) && (detached == 0 || current.isFake())) {
        val rect = CommonHelpers.toIntBounds(current.touchBoundsInRoot())

        regionHolder.setBounds(rect)

        if (key == rootId) {
            key = -1
        }

        if (region.op(unaccounted, Region.Op.INTERSECT)) {
            val clipped: Rect = region.bounds

            val visible = IntBounds(clipped.left, clipped.top, clipped.right, clipped.bottom)

            nodes.set(key, NodeWithBounds(current, visible))

            val children = SemanticsNode.children(4, current)

            var handled = false

            // A merging node inside a scrollable ancestor may extend past that ancestor's measured
            // size. Its children are then collected against the node's own bounds, not the shared
            // region.
            if (config.mergesDescendants) {
                var ancestor = current.parent()

                while (ancestor != null) {
                    val props = ancestor.config.props
                    if (props.containsKey(SemanticsProps.HORIZONTAL_SCROLL_RANGE) || props.containsKey(SemanticsProps.VERTICAL_SCROLL_RANGE)) {
                        break
                    }
                    ancestor = ancestor.parent()
                }

                val clippedByAncestor: Boolean
                if (ancestor != null) {
                    var own = current.coordinator()
                    // A coordinator whose tail is detached is treated as absent, and then the node
                    // does not count as clipped.
                    if (own != null && !own.tail().isAttached) {
                        own = null
                    }

                    var outer = ancestor.coordinator()
                    if (outer != null && !outer.tail().isAttached) {
                        outer = null
                    }

                    clippedByAncestor = if (own != null && outer != null) {
                        val box = outer.localBoundingBoxOf(own, false)
                        // The node counts as clipped when its box in the ancestor changes after
                        // intersecting with (0, 0, measured size). For example, a box reaching x =
                        // 120 in an ancestor 100 wide.
                        box != box.intersect(ComposeOps.rectOf(0L, MiscOps.toSize(outer.measuredSize)))
                    } else {
                        false
                    }
                } else {
                    clippedByAncestor = false
                }

                if (clippedByAncestor) {
                    val clipHolder = MultiHolder(20, 0.toByte())

                    val outerSemantics = current.outerSemantics()

                    val bounds = if (outerSemantics == null) {
                        val inner = layoutNode.nodes.innerCoordinator

                        findRootNode(inner).localBoundingBoxOf(inner, false)
                    } else {
                        val node = (outerSemantics as ModifierNode).node
                        val click = config.props.get(SemanticsActionKeys.ON_CLICK)
                        UiHelpers.touchBoundsOf(node, click != null, false)
                    }

                    clipHolder.setBounds(CommonHelpers.toIntBounds(bounds))

                    for (index in children.size - 1 downTo 0) {
                        if (!(filter(children[index]) as Boolean)) {
                            val child = children[index] as SemanticsNode
                            // Children here use a fresh clip region and collectUncoveredNodes. The
                            // area they cover is not removed from the shared unaccounted region.
                            collectUncoveredNodes(filter, nodes, MultiHolder(20, 0.toByte()), clipHolder, root, child)
                        }
                    }

                    handled = true
                }
            }

            if (!handled) {
                for (index in children.size - 1 downTo 0) {
                    if (!(filter(children[index]) as Boolean)) {
                        collectNodesWithClipping(filter, nodes, regionHolder, unaccountedHolder, root, children[index] as SemanticsNode)
                    }
                }
            }

            if (hasSkippedDescendant(current)) {
                unaccounted.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE)
                return
            }
        } else {
            if (current.isFake()) {
                addLeafNode(nodes, root, current)
                return
            }
            // A fully covered root is still stored, with the empty bounds left by the
            // intersection, so the map always has key -1.
            if (key == -1) {
                val clipped: Rect = region.bounds

                val visible = IntBounds(clipped.left, clipped.top, clipped.right, clipped.bottom)

                nodes.set(key, NodeWithBounds(current, visible))
            }
        }
    }
}

abstract class EngagementUiUtils {
    abstract fun handle(p0: Int)

    abstract fun accept(p0: Int)
}
