// Library copies moved, lines intact, out of EngagementUiUtils.kt (R8-merged statics that copy library
// internals: kotlinx-serialization/coroutines, retrofit, okhttp, compose-ui semantics and focus, foundation
// clickable, material3 tokens, lifecycle saved state, work, credentials, kotlin AbstractList checks). The
// real libraries do this work; the copies name internal or obfuscated types, so this file stays out of the build.
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.Region
import android.os.Bundle
import android.os.Trace
import android.view.DragEvent
import android.view.KeyEvent
import androidx.compose.foundation.IndicationNodeFactory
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

@JvmField
val onSurfaceVariantColor2 = onSurfaceVariantColor

@JvmField
val onSurfaceVariantColor3 = onSurfaceVariantColor2

@JvmField
val containerHeight = 80.0f

@JvmField
val labelTextStyle = TypeRole.LabelMedium

// Bounds used for fake semantics nodes whose parent is not placed
@JvmField
val DEFAULT_RECT = Rectangle(0.0f, 0.0f, 10.0f, 10.0f)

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
    Failures.stateError(context, "Current context doesn't contain Job in it: ")
    return null
}

// Packs the drag position into one long: x in the high 32 bits, y in the low 32 bits
fun packDragPosition(event: ViewEvent): Long {
    // The cast assumes the native event is a DragEvent; any other event type makes the `as` cast
    // throw ClassCastException.
    val dragEvent = event.nativeEvent as DragEvent
    val x = dragEvent.x
    val y = dragEvent.y
    // The y bits are masked to the low 32 bits so a negative y, whose sign bit is set, cannot
    // spill into the x half when widened to Long; unpacking takes shr 32 for x and the low word
    // for y.
    return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
}

// Calls an interface default method through a private Lookup constructor
fun invokeDefaultMethod(target: Any?, method: Method, args: Array<Any?>): Any? {
    // The first call finds the private (Class, int) constructor of MethodHandles.Lookup, makes it
    // accessible and stores it in lookupConstructor; later calls reuse the cached constructor and
    // skip the reflective lookup.
    var constructor = lookupConstructor
    if (constructor == null) {
        constructor = MethodHandles.Lookup::class.java
            .getDeclaredConstructor(Class::class.java, Int::class.javaPrimitiveType)
        constructor.isAccessible = true
        lookupConstructor = constructor
    }
    // A Lookup created for ApiService with -1 as its second argument lets unreflectSpecial bind
    // the method as a non-virtual call from that interface, so the interface's own method body
    // runs rather than a virtual dispatch on target; bindTo fixes target as the receiver and args
    // are spread as the call arguments.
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
    // JobImpl instances take the internal path with the handler as it is; any other Job gets the
    // three-argument invokeOnCompletion, with the onCancelling flag read from the handler and the
    // handler wrapped as a function reference to its invoke(Throwable) method.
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
        // The identity check skips the case where the action rethrows the very cause it was given,
        // because Throwable.addSuppressed rejects an exception suppressing itself with
        // IllegalArgumentException.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}

/**
 * A context without a Job counts as active, so code running outside any job is never reported as
 * cancelled here.
 */
fun isCoroutineActive(context: CoroutineCtx): Boolean =
    (context.get(ContextKeys.JOB) as Job?)?.isActive ?: true

/**
 * Returns true only when the name matches none of the eight listed names, compared ignoring case;
 * a null name matches none of them and so returns true.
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
    // The event is mapped to a key once, then only center, enter, numpad enter and space are
    // accepted; every other key returns false.
    val key = CommonHelpers.keyOf(event)
    return KeyCodes.matches(key, KeyCodes.CENTER) || KeyCodes.matches(key, KeyCodes.ENTER) ||
        KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER) || KeyCodes.matches(key, KeyCodes.SPACE)
}

fun hasSemanticsAction(node: SemanticsNode): Boolean {
    // Returns true when the node's coordinator is transparent or its config holds either the
    // hide-from-accessibility or the invisible-to-user key; a missing coordinator counts as not
    // transparent.
    val coordinator = node.coordinator()
    val props = node.config.props

    return (if (coordinator != null) coordinator.isTransparent() else false)
        || props.containsKey(SemanticsProps.HIDE_FROM_ACCESSIBILITY)
        || props.containsKey(SemanticsProps.INVISIBLE_TO_USER)
}

// Walks the packed property map and reports whether any key is important for accessibility
fun hasSkippedDescendant(node: SemanticsNode): Boolean {
    // A node for which hasSemanticsAction is true returns false before anything else, and a node
    // that merges descendants returns true without scanning its keys.
    if (hasSemanticsAction(node)) {
        return false
    }
    if (node.config.mergesDescendants) {
        return true
    }
    val props = node.config.props
    val keys = props.keys
    val values = props.values
    val metadata = props.metadata
    // Metadata holds one Long per group of eight slots, and lastGroup is the index of the last
    // group scanned; a metadata array of size 0 or 1 gives lastGroup below 0, so no slot is read
    // and the result is false.
    val lastGroup = metadata.size - 2
    if (lastGroup < 0) {
        return false
    } else {
        var group = 0
        while (true) {
            var slots = metadata[group]
            // Groups that fail this mask test on their metadata word are passed over without
            // reading any slot.
            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                // Gives 8 for every group before lastGroup and 7 for lastGroup itself: with
                // lastGroup = 1, group 0 gives (0 - 1).inv() = 0, ushr 31 = 0, so 8; group 1 gives
                // 0.inv() = -1, ushr 31 = 1, so 7.
                val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                for (slot in 0 until slotCount) {
                    // Only a slot whose current low metadata byte is below 128 has its key tested;
                    // after each slot the word is shifted right by 8 to expose the next slot's
                    // byte.
                    if (slots and 255L < 128L) {
                        // The entry index is the group times eight plus the slot, matching the
                        // eight bytes packed into each metadata word.
                        val index = (group shl 3) + slot
                        val key = keys[index]
                        values[index]
                        if ((key as SemanticsKey).importantForAccessibility) {
                            return true
                        }
                    }
                    slots = slots shr 8
                }
                // Only the last group has fewer than eight slots, so once it is scanned without a
                // match the result is false.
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

/**
 * Example: remaining 10 with flag bit 8 set gives length 9; padding 3 then returns 6, while
 * padding 10 exceeds 9 and goes to ProtocolErrors.fail, after which 0 is returned.
 */
fun computePaddingLength(remaining: Int, flags: Int, padding: Int): Int {
    var length = remaining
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
// Finds the nearest focus target ancestor and, if it has another beyond-bounds parent,
// extends the lazy layout step by step until the block returns a result
fun searchBeyondBounds(target: FocusTarget, direction: Int, block: (Any?) -> Any?): Any? {
    if (!target.node.isAttached) {
        Checks.failState("visitAncestors called on an unattached node")
    }
    // The search starts at the parent of the target's own node, so the target is never reported as
    // its own ancestor.
    var candidate = target.node.parent
    var layout: LayoutTreeNode? = NodeHelpers.requireLayoutNode(target)
    var attempts = 0
    var span = 1
    var result: Any? = null
    var found: ModifierNode? = null
    // Each outer pass scans one layout node's chain upward from candidate, then moves to the
    // parent layout node starting at its chain tail; the loop ends when a FocusTarget is found or
    // no layout node remains, which leaves found null.
    outer@ while (true) {
        attempts = 0
        span = 1
        result = null
        if (layout == null) {
            found = null
            break
        }
        // A layout node whose aggregate child kind set lacks bit 0x400 cannot hold a matching
        // node, so its chain is not walked.
        if ((layout.nodes.head.aggregateChildKindSet and 0x400) != 0) {
            while (candidate != null) {
                if ((candidate.kindSet and 0x400) != 0) {
                    found = candidate
                    var stack: NodeVector? = null
                    while (found != null) {
                        if (found is FocusTarget) {
                            break@outer
                        }
                        // A delegating node with the 0x400 bit is searched through its delegates:
                        // with exactly one matching delegate the search moves into it directly;
                        // with two or more, all of them go onto a stack created on demand with
                        // room for 16.
                        if ((found.kindSet and 0x400) != 0 && found is DelegateNode) {
                            var delegate = found.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        found = delegate
                                    } else {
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
                        // When a node gives no single delegate to follow, the next node to check
                        // is popped from the stack.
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
    // Beyond-bounds work happens only when no focus target ancestor exists or the nearest one
    // belongs to a different beyond-bounds parent than the target; otherwise the result is null.
    val ancestor = found as FocusTarget?
    if (ancestor == null || ancestor.beyondBoundsParent() != target.beyondBoundsParent()) {
        val parent = target.beyondBoundsParent()
        if (parent != null) {
            // Directions 1 and 2 swap, 3 through 6 pass through unchanged, and any other value
            // fails the state check.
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
            // A list with no items, one with no visible items, or a detached parent skips
            // extension and calls block once with EMPTY_SCOPE.
            if (parent.state.listState.layoutInfo().totalItemsCount > 0 &&
                !parent.state.listState.layoutInfo().visibleItems.isEmpty() && parent.isAttached
            ) {
                val forward = parent.isForward(layoutDirection)
                val beyondState = parent.state
                // Forward extension starts at the last visible item, capped at the last index;
                // backward starts at the first scrolled index, floored at 0. Example: 50 items
                // with last visible index 12 gives start 12 when going forward.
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
                // A one-item interval is registered before any extension so the layout keeps the
                // start item while the loop grows the range; holder always refers to the interval
                // currently registered.
                val interval = IndexInterval(start, start)
                info.intervals.add(interval)
                holder.element = interval
                val listState = parent.state.listState
                if (listState.layoutInfo().visibleItems.isEmpty()) {
                    span = 0
                } else {
                    val layoutInfo = listState.layoutInfo()
                    // Viewport size along the main axis: the low 32 bits for a vertical layout,
                    // the high 32 bits otherwise.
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
                        // The average is the mean visible item size plus spacing. Example: sizes
                        // 90 and 110 with spacing 0 give 200 / 2 = 100, and a 1000 viewport then
                        // gives span 10.
                        average = total / items.size + spacingInfo.spacing
                    }
                    if (average != 0) {
                        val perViewport = viewport / average
                        if (perViewport >= 1) {
                            span = perViewport
                        }
                    }
                }
                // Extension is capped at two viewports' worth of items and never at more than the
                // item count; with span 10 and 15 items the limit is 15.
                var limit = span * 2
                val itemCount = parent.state.listState.layoutInfo().totalItemsCount
                if (limit > itemCount) {
                    limit = itemCount
                }
                // Each attempt grows the interval by one item in the chosen direction, adds the
                // new interval before removing the old one so an interval stays registered
                // throughout, forces a remeasure and asks block for a result; a non-null result,
                // no more content or the limit ends the loop.
                while (result == null && parent.hasMoreContent(holder.element as IndexInterval, layoutDirection) && attempts < limit) {
                    val current = holder.element as IndexInterval
                    var first = current.start
                    var last = current.end
                    if (parent.isForward(layoutDirection)) {
                        last++
                    } else {
                        first--
                    }
                    val addInfo = parent.beyondBoundsInfo
                    val next = IndexInterval(first, last)
                    addInfo.intervals.add(next)
                    val removeInfo = parent.beyondBoundsInfo
                    val previous = holder.element as IndexInterval
                    removeInfo.intervals.remove(previous)
                    holder.element = next
                    attempts++
                    NodeHelpers.requireLayoutNode(parent).forceRemeasure()
                    result = block(BeyondBoundsScope(parent, holder, layoutDirection))
                }
                // The last registered interval is removed and the layout remeasured once more, so
                // the extra items are dropped whatever ended the loop.
                val finalInfo = parent.beyondBoundsInfo
                val lastInterval = holder.element as IndexInterval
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

fun createDefaultState(): GridState {
    val gridState = GridState(true)
    gridState.initParent(null)
    return gridState
}

fun createEmptyScope(): ScopeState =
    ScopeState(null)

// Attaches the saved-state handle controller and schedules recreation handling once started
fun restoreSavedStateOnStart(viewModel: SavedStateHolder, registry: Owner, lifecycle: LifecycleHost) {
    // The controller is looked up under a fixed tag on the view model; a missing or already
    // attached controller leaves everything unchanged, so repeated calls attach it only once.
    val controller = viewModel.getTag("androidx.lifecycle.savedstate.vm.tag") as SavedHandleController?
    if (controller != null && !controller.isAttached) {
        controller.attach(registry, lifecycle)
        val current = lifecycle.currentState
        // Any state other than INITIALIZED that compares below STARTED defers the work to a
        // LifecycleStartObserver and returns; INITIALIZED, or STARTED and later, schedules
        // recreation at once.
        if (current != LifecycleState.INITIALIZED && current.compareTo(LifecycleState.STARTED) < 0) {
            lifecycle.addObserver(LifecycleStartObserver(1, lifecycle, registry))
            return
        }
        registry.scheduleRecreation()
    }
}

fun getLayoutBounds(coordinates: Coordinates): Rectangle {
    // With a parent, the box is computed in the parent's space with clipping on; a root reports
    // its own size, width in the high 32 bits and height in the low 32, so a size of (100 shl 32)
    // or 50 gives 0, 0, 100, 50.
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
    // The box is measured relative to the top coordinates found by findRootNode, so all four edges
    // start out in that root's local space.
    val root = findRootNode(coordinates)

    val rootWidth = (root.size() shr 32).toInt().toFloat()

    val rootHeight = (root.size() and 0xFFFFFFFFL).toInt().toFloat()

    val rectangle = root.localBoundingBoxOf(coordinates, clip)

    // With clip set, each edge is clamped into the root's size: a left of -5 becomes 0, and a
    // right of 1200 on a root 1080 wide becomes 1080.
    var left = rectangle.left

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

    // A box that collapses to zero width or height after clamping returns Rectangle.ZERO with no
    // window mapping.
    if (left == right || top == bottom) {
        return Rectangle.ZERO
    }

    // All four corners are mapped separately because the root-to-window transform may rotate or
    // skew; the min and max of the mapped x and y values give the axis-aligned box covering them.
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
 * A context without a Job is left unchanged.
 */
fun cancelCoroutineJob(context: CoroutineCtx, e: CancellationException) {
    (context.get(ContextKeys.JOB) as Job?)?.cancel(e)
}

fun checkStartEnd(startIndex: Int, endIndex: Int, size: Int) {
    // endIndex equal to size and startIndex equal to endIndex both pass, so an empty range at the
    // end is accepted; (2, 5, 4) fails the bounds check and (3, 2, 4) fails the order check.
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
    // pending starts with just the given spec; each spec taken from it adds the number of its
    // requests whose constraints list at least one content URI trigger.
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
                // The count grows only for requests with triggers; if it wraps below zero,
                // ArithmeticException is thrown.
                if (!triggers.isEmpty() && ++innerCount < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
        }
        count += innerCount
    }
    // When no request has triggers the database is not read at all.
    if (count != 0) {
        val enqueuedCount = (CommonHelpers.performRead(database.workSpecDao().db, true, false, RoomQuery(17)) as Number).toInt()
        // Example: 6 already enqueued plus 3 in this call gives 9, over 8, and throws; 5 plus 3
        // gives exactly 8 and passes.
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

/**
 * Same checks and the same accepted edge cases as checkStartEnd, with fromIndex and toIndex named
 * in the messages.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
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
    // Bit 16 of defaults drops the given role, so the element is built with no role.
    val clickRole = if (defaults and 16 != 0) null else role

    val element: Modifier
    // An IndicationNodeFactory goes straight into the clickable element, and a null indication
    // builds the element without one.
    if (indication is IndicationNodeFactory) {
        element = ClickableElement(interactionSource, indication, false, enabled, null, clickRole, onClick)
    } else if (indication == null) {
        element = ClickableElement(interactionSource, null, false, enabled, null, clickRole, onClick)
    } else {
        // Any other indication is applied as its own modifier when an interaction source exists,
        // followed by a clickable with no indication; without a source the whole element is built
        // through composed with a ClickableFactory.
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
// Builds the credential response for the given type; unknown or malformed data falls back to a plain response
fun parseCredentialResponse(type: String, bundle: Bundle): CredentialResult? {
    // Every CredentialParseException thrown inside, including those wrapping other failures, is
    // caught here and leads to the fallback below.
    try {
        when (type) {
            "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> {
                try {
                    val string = bundle.getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON")
                    // A missing registration JSON string makes requireNonNull throw, which is
                    // turned into CredentialParseException and ends in the fallback.
                    return PublicKeyResponse(Objects.requireNonNull(string), bundle)
                } catch (e: Exception) {
                    throw CredentialParseException()
                }
            }

            "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> {
                // Password credentials are wrapped directly with the bundle, with no parsing step.
                return CredentialResponse(bundle)
            }

            "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" -> {
                try {
                    val responseJson = bundle.getString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON")!!
                    Bundle().putString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON", responseJson)
                    val response = CredentialResponse(0)
                    // Only non-empty text that JSONObject parses returns the response; empty or
                    // unparseable text throws IllegalArgumentException, which the enclosing catch
                    // turns into CredentialParseException.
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
    // Reached by unknown types and failed parses; a non-empty type gets a plain response, while an
    // empty type goes to failArgument and null is returned after it.
    val fallback = CredentialResponse(0)
    if (type.length > 0) {
        return fallback
    }
    SharedOps.failArgument("type should not be empty")
    return null
}

fun ensureJobActive(context: CoroutineCtx) {
    // A job that is no longer active throws its cancellation exception; no job, or an active one,
    // returns normally.
    val job = context.get(ContextKeys.JOB) as Job?
    if (job != null && !job.isActive) {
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
    // Topmost coordinates that are not a Coordinator are returned as they are; a Coordinator is
    // then followed through wrappedBy to the outermost wrapper.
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
    // Each outer pass restarts from start; the inner loop walks forward until it returns or finds
    // an existing next segment, which becomes the new start.
    var start = segment
    while (true) {
        var current = start
        while (true) {
            // Removed segments are passed over even when their id is high enough.
            if (current.id >= id && !current.isRemoved()) {
                return current
            }
            // next is read with a volatile load so segments linked by other threads are seen.
            val next = UnsafeAccess.UNSAFE.getObjectVolatile(current, LinkedNode.NEXT_OFFSET)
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
            // Example: starting at id 3 and asking for 5, segments 4 and 5 are created one after
            // another and 5 is returned. If the compare-and-swap loses because another thread
            // linked a segment first, the loop stops once next is non-null, the created segment is
            // dropped and the inner loop rereads next.
            do {
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(current, LinkedNode.NEXT_OFFSET, null, newTail)) {
                    // Once current has a successor, a current already marked removed has remove()
                    // called on it.
                    if (current.isRemoved()) {
                        current.remove()
                    }
                    current = newTail
                    break
                }
            } while (UnsafeAccess.UNSAFE.getObjectVolatile(current, LinkedNode.NEXT_OFFSET) == null)
        }
    }
}

fun getAllUncoveredSemanticsNodes(owner: SemanticsOwner, filter: (Any?) -> Any?): IntKeyMap {
    // The trace section is closed in finally, so both the early return of nodes and the empty
    // result end it.
    Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
    val result: IntKeyMap
    try {
        val root = owner.unmergedRoot()
        val layoutNode = root.layoutNode

        // A root that is not placed or not attached yields the shared empty map.
        if (layoutNode.isPlaced() && layoutNode.isAttached()) {
            val rootBounds = root.boundsInRoot()

            // Two regions are used: a scratch region rebuilt for every node, and the unaccounted
            // region, seeded with the root's bounds, which shrinks as nodes cover it.
            val nodes = IntKeyMap(48)
            val unaccounted = MultiHolder(20, 0.toByte())
            unaccounted.setBounds(CommonHelpers.toIntBounds(rootBounds))

            // The root is passed both as root and as the starting node, so it is stored under key
            // -1.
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
    // Both holders must wrap a Region; the scratch region is overwritten by each call, while the
    // unaccounted region carries state across the whole walk.
    val region = regionHolder.value as Region

    val unaccounted = unaccountedHolder.value as Region

    val layoutNode = current.layoutNode

    // Nodes are skipped once the unaccounted region is empty, since nothing further can be
    // visible.
    if (layoutNode.isPlaced() && layoutNode.isAttached() && !unaccounted.isEmpty) {
        var bounds = current.touchBoundsInRoot()

        // Empty touch bounds fall back to the inner coordinator's box in root space when there is
        // no outer semantics node, and otherwise to touch bounds computed from that node, passing
        // whether an on-click action is present.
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

        // The scratch region is set to this node's rectangle and then intersected in place;
        // Region.op returns true only when the intersection is not empty.
        regionHolder.setBounds(rect)

        if (region.op(unaccounted, Region.Op.INTERSECT)) {
            val id = current.id

            // A node whose id equals the root's id is stored under key -1 rather than under its
            // own id.
            val key = if (id == root.id) -1 else id

            val clipped: Rect = region.bounds

            val visible = IntBounds(clipped.left, clipped.top, clipped.right, clipped.bottom)

            nodes.set(key, NodeWithBounds(current, visible))

            val children = SemanticsNode.children(4, current)

            for (index in children.size - 1 downTo 0) {
                // Children for which filter returns true are skipped together with their subtrees.
                if (!(filter(children[index]) as Boolean)) {
                    collectUncoveredNodes(filter, nodes, regionHolder, unaccountedHolder, root, children[index] as SemanticsNode)
                }
            }

            // The node's rectangle is subtracted from the unaccounted region only after its
            // children have been visited, so the children still see the area their parent covers,
            // while nodes visited afterwards lose it.
            if (hasSkippedDescendant(current)) {
                unaccounted.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE)
                return
            }
        }
    } else if (current.isFake()) {
        // A node that fails the first check, whether unplaced, detached or with nothing left
        // unaccounted, is still recorded when it is fake.
        addLeafNode(nodes, root, current)
    }
}

// Fake nodes take their parent's bounds, or the default bounds when the parent is not placed
fun addLeafNode(nodes: IntKeyMap, root: SemanticsNode, current: SemanticsNode) {
    val parent = current.parent()

    val parentLayout = parent?.layoutNode

    // Parent bounds are used only when the parent exists and its layout node is placed; otherwise
    // DEFAULT_RECT is used.
    val bounds = if (parent != null && parentLayout != null && parentLayout.isPlaced()) parent.boundsInRoot() else DEFAULT_RECT

    val id = current.id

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

    // Unlike collectUncoveredNodes, the root is processed even when the unaccounted region is
    // empty, and fake nodes are processed even when unplaced or detached; touch bounds are used as
    // given, with no fallback for empty ones.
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

            // Only a merging node can take the separate clipping path below.
            if (config.mergesDescendants) {
                // Finds the nearest ancestor that carries a horizontal or vertical scroll range;
                // without one the node is not treated as clipped.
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
                    // A coordinator whose tail is no longer attached is treated as absent, which
                    // turns off the clip test.
                    if (own != null && !own.tail().isAttached) {
                        own = null
                    }

                    var outer = ancestor.coordinator()
                    if (outer != null && !outer.tail().isAttached) {
                        outer = null
                    }

                    // The node counts as clipped when its box in the ancestor's space changes
                    // after being intersected with the ancestor's measured size, meaning part of
                    // it lies outside that ancestor.
                    clippedByAncestor = if (own != null && outer != null) {
                        val box = outer.localBoundingBoxOf(own, false)
                        box != box.intersect(ComposeOps.rectOf(0L, MiscOps.toSize(outer.measuredSize)))
                    } else {
                        false
                    }
                } else {
                    clippedByAncestor = false
                }

                if (clippedByAncestor) {
                    // Children of a clipped merging node are collected with collectUncoveredNodes
                    // against a fresh region holding only this node's own bounds, so their
                    // coverage is subtracted from that local region and not from the shared
                    // unaccounted one.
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
                            collectUncoveredNodes(filter, nodes, MultiHolder(20, 0.toByte()), clipHolder, root, child)
                        }
                    }

                    handled = true
                }
            }

            // Without the clip case, children recurse through this function with the shared
            // regions.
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
            // An empty intersection still records fake nodes through addLeafNode, and the root is
            // stored with the empty region's bounds, so key -1 is present even when the root has
            // no visible area.
            if (current.isFake()) {
                addLeafNode(nodes, root, current)
                return
            }
            if (key == -1) {
                val clipped: Rect = region.bounds

                val visible = IntBounds(clipped.left, clipped.top, clipped.right, clipped.bottom)

                nodes.set(key, NodeWithBounds(current, visible))
            }
        }
    }
}
