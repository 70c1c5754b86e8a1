/*
 * Jetpack Compose UI for an engagement feed: a screen with tabs and a lazy list, box cards, one
 * row per engagement action, a proof-image picker and a member task card, plus a click-modifier
 * helper and a companion of static forwarders. EngagementScreen collects the view model's
 * MemberState and hands it, the feed and the Context to the list content. Action rows read
 * MemberState (mediaByAction, submittingActionId) and reach the view model only through remembered
 * callbacks. Each composable opens a restart group, merges its parameter-change flags into
 * `dirty`, runs or skips its body, then installs a restart block with the caller's original
 * `changed`.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as EmptyModifier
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

/**
 * One shared zero-length serializer array; the companion's EMPTY_SERIALIZERS points at this same
 * instance, and with no elements there is nothing in it to overwrite.
 */
@JvmField
val emptySerializers = arrayOf<KSerializer<*>>()


/**
 * Maps exactly four platform keys to fixed display strings; any other value, including an empty
 * string or a different casing such as "Instagram", comes back unchanged.
 */
fun localizeSocialName(s: String): String = when (s) {
    "instagram" -> "اینستاگرام"
    "linkedin" -> "لینکدین"
    "youtube" -> "یوتیوب"
    "x" -> "ایکس"
    else -> s
}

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
    // Each parameter owns a 3-bit slot: box uses 2/4, action 16/32, state 128/256, viewModel
    // 1024/2048, context 8192/16384. The higher value in a slot means the composer saw a new
    // instance. Flags already present in the caller's `changed` are kept by the OR.
    val dirty = changed or
        (if (composer.changedInstance(box)) 4 else 2) or
        (if (composer.changedInstance(action)) 32 else 16) or
        (if (composer.changedInstance(state)) 256 else 128) or
        (if (composer.changedInstance(viewModel)) 2048 else 1024) or
        (if (composer.changedInstance(context)) 16384 else 8192)

    // 0x2493 keeps bit 0 and each slot's low flag. The five low flags sum to 2+16+128+1024+8192 =
    // 9362. So the second argument is false only when bit 0 is clear and every parameter reads
    // unchanged. Example: changed = 0 with nothing new gives dirty = 9362, and the comparison
    // yields false. Otherwise the body runs; when it doesn't, skipToGroupEnd keeps the previous
    // output.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val id = action.id

        val status = action.status

        val type = action.type

        // The draft state below is keyed on the action id alone. A new id rebuilds it from
        // action.aiDraft, but a new aiDraft arriving for the same id leaves the user's edited
        // draft in place.
        val idChanged = composer.changedLong(id)
        var remembered = composer.rememberedValue()
        val empty = Sentinels.EMPTY

        if (idChanged || remembered === empty) {
            remembered = ComposeOps.mutableStateOf(action.aiDraft)
            composer.updateRememberedValue(remembered)
        }

        // This is the only place the draft state is created. The copy callback and the suggestion
        // callback both receive this same object, so text the view model writes into it appears
        // here.
        val draft = remembered as MutableValueState

        val platformLocked = box.platformLocked

        val aiComments = box.aiComments

        // Locks are checked in a fixed priority: platform, then follow, bell, watch. An action
        // type is exempt from its own lock and from any lock listed after it. Example: with
        // followLocked set, a "bell" action gets "follow", while the "follow" action falls through
        // to the bell and watch checks. It ends up "" (unlocked) if those are clear. An empty
        // reason means unlocked.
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

        // Approved and pending actions count as reviewed. Reviewed actions get a muted title, no
        // description or hint, and no interactive section. Rejected actions are not reviewed, so
        // they can be redone.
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
        // Emits the outer column layout node. A new node is created while the composer is
        // inserting; otherwise the existing node is reused. Then measure policy, composition
        // locals, key hash and modifier are applied in that order. The row and title column below
        // repeat the same sequence.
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
        // This replace group wraps the whole row and its body. It is closed by the endGroup after
        // the interactive run block, just before the outer column node is closed.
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
        // The title column gets weight 1.0 with fill, so it takes the row's leftover width and the
        // status chip keeps its own size beside it.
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
        // Each branch opens a replace group with a distinct key before reading its color. This
        // lets the composer tell the reviewed and unreviewed color paths apart; the shared
        // endGroup closes whichever one was opened.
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
        // An empty pointsLabel falls back to the formatted points number plus a fixed suffix; any
        // non-empty label is shown verbatim instead of the number.
        val points = if (pointsLabel.length == 0) {
            UiHelpers.formatNumber(action.points) + " \u0627\u0645\u062a\u06cc\u0627\u0632"
        } else {
            pointsLabel
        }
        val captionStyle = Theme.typography(composer).captionStyle
        TextViews.text(points, null, Palettes.current(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066)
        // Closes the title column node, so the status chip below becomes a sibling of the title
        // column inside the row.
        composer.endGroup(true)
        // Only one chip is shown, picked in this order: approved, pending, rejected,
        // auto-reviewed, locked. Review status therefore hides any lock. An unlocked action with
        // no status and autoReviewed false gets an empty group and no chip.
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
            // "follow" has no case of its own and lands in the else branch. There the label
            // depends on whether the box platform is "youtube", so follow locks read differently
            // on that platform.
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
        // Closes the row node that holds the title column and the chip.
        composer.endGroup(true)
        // Each optional text below gets its own replace group, with an empty group when it is
        // hidden. Keeping the group structure the same on both paths is what lets later siblings
        // keep their identity when one text appears or disappears.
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
        // The rejection reason is shown only for rejected actions and only when non-empty; a
        // rejected action with an empty reason shows just the chip.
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
        // The interactive part (watch, comment helper, proof picker, done button) exists only
        // while the action is neither reviewed nor locked. The `return@run` exits skip to the
        // group end that follows this block, and each exit closes its own groups first.
        run {
            if (!reviewed && !locked) {
                val watch = action.watch
                // The watch branch applies only when type is "watch" and a watch object exists. A
                // "watch" action with a null watch skips straight to the comment, proof and done
                // sections.
                if (type == "watch" && watch != null) {
                    val remaining = watch.remainingSeconds
                    composer.startReplaceGroup(-1236696215)
                    if (!watch.started) {
                        ComposeOutlines.spacerGroup(composer, -1236676313, base, 6.0f, composer)
                        // 0x1c00 isolates the viewModel slot, and 2048 is its changed flag. The
                        // value is therefore true when the caller or the composer reports a
                        // different view model, and that forces a fresh callback.
                        val viewModelSame = (dirty and 0x1c00) == 2048 || composer.changedInstance(viewModel)
                        val invalid = composer.changedInstance(action) or viewModelSame
                        var onWatch = composer.rememberedValue()
                        // Callbacks are cached in the slot table and rebuilt only when their
                        // captured inputs change or the slot is empty. Otherwise the button
                        // receives the same instance on every recomposition. The same pattern
                        // guards every callback in this file.
                        if (invalid || onWatch === empty) {
                            onWatch = ActionCallback(viewModel, action, 0)
                            composer.updateRememberedValue(onWatch)
                        }
                        AppWidgets.primaryButton(
                            "\u0634\u0631\u0648\u0639 \u062a\u0645\u0627\u0634\u0627", onWatch as () -> Unit,
                            Sizes.fillWidth(base, 1.0f), false, composer, 390, 8,
                        )
                        composer.endGroup(false)
                        composer.endGroup(false)
                        composer.endGroup(false)
                        // A watch not yet started shows only the start button. The comment helper,
                        // proof picker and done button appear only after the watch is completed.
                        return@run
                    }
                    composer.startReplaceGroup(-1236382247)
                    composer.endGroup(false)
                    // While watching has started but seconds remain, only the remaining-time text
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
                // The comment helper appears only for "comment" actions with aiCommentEnabled. The
                // spacer helper opens the group that the endGroup after the quota text closes.
                if (type == "comment" && action.aiCommentEnabled) {
                    ComposeOutlines.spacerGroup(composer, -1235260946, base, 6.0f, composer)
                    val introStyle = Theme.typography(composer).captionStyle
                    TextViews.text(
                        "\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc\u200c\u0646\u0648\u0634\u062a\u0646 \u0628\u0631\u0627\u06cc\u062a \u0633\u062e\u062a \u0627\u0633\u062a\u061f \u06cc\u06a9 \u0645\u062a\u0646 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc \u0628\u06af\u06cc\u0631\u060c \u0628\u0647 \u0633\u0644\u06cc\u0642\u0647\u0654 \u062e\u0648\u062f\u062a \u062a\u063a\u06cc\u06cc\u0631\u0634 \u0628\u062f\u0647 \u0648 \u062e\u0648\u062f\u062a \u0632\u06cc\u0631 \u067e\u0633\u062a \u0628\u06af\u0630\u0627\u0631\u0634.",
                        null, Palettes.current(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 6, 0, 131066,
                    )
                    // The draft block (copyable text, copy button and advice) appears only when
                    // the draft state is non-empty. Before any suggestion is generated, only the
                    // intro text and the quota link show.
                    if ((draft.value as String).length > 0) {
                        ComposeOutlines.spacerGroup(composer, -1234968089, base, 6.0f, composer)
                        AppWidgets.copyableText(draft.value as String, null, Theme.typography(composer).bodyStyle, 0L, 8, composer, 24576, 10)
                        Spacers.spacer(composer, Sizes.height(base, 6.0f))
                        // The copy callback captures the context and the draft state object. It is
                        // rebuilt when either changes instance.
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
                    // When aiComments.remaining is above zero, a clickable text offers another
                    // suggestion and shows the count. Otherwise a fixed notice replaces it, and no
                    // callback is created.
                    if (aiComments.remaining > 0) {
                        composer.startReplaceGroup(-1233679202)
                        val draftLength = (draft.value as String).length
                        val remaining = aiComments.remaining
                        // Two label variants share the same count. Example: with remaining = 3,
                        // the first variant (shown while the draft is empty) and the second (shown
                        // once a draft exists) both embed formatNumber(3).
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
                        // The suggestion callback depends on the view model, the action and the
                        // draft state. A change to any of them replaces the cached lambda.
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
                // The proof picker appears only when the action requires proof. It reads this
                // action's media from state.mediaByAction by id. A missing entry gives null, which
                // MediaPreviewItem treats as nothing picked.
                if (action.requiresProof) {
                    ComposeOutlines.spacerGroup(composer, -1232182522, base, 8.0f, composer)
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
                    // The pick callback takes one argument, the picker result. The remove callback
                    // below takes none. The two are cached in separate slots with their own
                    // invalidation inputs.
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
                // Only the row whose id equals state.submittingActionId shows the loading state.
                // When that id is null or belongs to another action, this button is shown
                // normally.
                val submitting = state.submittingActionId == id
                val buttonModifier = Sizes.fillWidth(base, 1.0f)
                val invalid = ((dirty and 0x1c00) == 2048 || composer.changedInstance(viewModel)) or composer.changedInstance(action)
                var onDone = composer.rememberedValue()
                if (invalid || onDone === empty) {
                    // ActionCallback is built with trailing values 0, 1 and 2 for the start-watch,
                    // remove-proof and done callbacks. That value is the only thing that separates
                    // these three cached lambdas.
                    onDone = ActionCallback(viewModel, action, 2)
                    composer.updateRememberedValue(onDone)
                }
                AppWidgets.loadingButton(
                    "\u0627\u0646\u062c\u0627\u0645\u0634 \u062f\u0627\u062f\u0645", onDone as () -> Unit, buttonModifier, false,
                    submitting, composer, 390, 40,
                )
            }
            // Runs on every path out of the run block, including the early returns, and closes the
            // replace group that wraps the row.
            composer.endGroup(false)
        }
        // Closes the outer column node opened at the top of the body.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }

    // A null scope means nothing can restart this group. Otherwise the restarter captures the
    // original arguments and `changed` (not `dirty`), so a restart recomputes the change flags
    // itself.
    val scope = composer.endRestartGroup()
    if (scope != null) {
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
    // Uses the same flag layout as the action row, with four parameters: box 2/4, state 16/32,
    // viewModel 128/256, context 1024/2048.
    composer.startRestartGroup(1549241289)
    val dirty = changed or
        (if (composer.changedInstance(box)) 4 else 2) or
        (if (composer.changedInstance(state)) 32 else 16) or
        (if (composer.changedInstance(viewModel)) 256 else 128) or
        (if (composer.changedInstance(context)) 2048 else 1024)

    // 0x493 keeps bit 0 and the four low flags; 2+16+128+1024 = 1170. The body is passed false
    // only when bit 0 is clear and all four parameters are unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The card's content is a lambda remembered under a fixed key. The captured box, state,
        // context and viewModel travel into it, and the card itself receives no modifier, shape or
        // colors from this call.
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

// Proof picker: hint text, loading row, picked image preview with remove link, or a pick button
fun MediaPreviewItem(
    media: MediaInfo?,
    hint: String,
    onPick: (Any?) -> Any?,
    onRemove: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    // MediaPreviewItem uses changed() rather than changedInstance() for media and hint. These
    // compare by equality, so an equal MediaInfo or hint string counts as unchanged.
    composer.startRestartGroup(-2022706095)
    val dirty = changed or
        (if (composer.changed(media)) 4 else 2) or
        (if (composer.changed(hint)) 32 else 16) or
        (if (composer.changedInstance(onPick)) 256 else 128) or
        (if (composer.changedInstance(onRemove)) 2048 else 1024)

    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val contract = ResultContract(0)

        // 0x380 isolates the onPick slot, and 256 is its changed flag. The wrapper around onPick
        // is rebuilt only when a new onPick was reported, or when the slot is empty.
        val pickChanged = (dirty and 0x380) == 256

        var callback = composer.rememberedValue()
        val empty = Sentinels.EMPTY

        if (pickChanged || callback === empty) {
            callback = CallbackWrapper(onPick, 3)
            composer.updateRememberedValue(callback)
        }

        // The launcher is created from ResultContract(0) and the remembered wrapper. Keeping the
        // wrapper stable keeps the launcher's callback stable across recompositions.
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

        // The hint is passed its own change flags. (dirty shr 3) and 0xe moves hint's slot (16/32)
        // down into the text call's first slot (2/4).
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

        // Loading wins over everything else. A media entry with loading true shows only the
        // preparing row, even if a path is already set.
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
            val sizeText = UiHelpers.formatNumber(media.sizeBytes / 1024) + " \u06a9\u06cc\u0644\u0648\u0628\u0627\u06cc\u062a"
            val sizeStyle = (composer.consume(typeScaleLocal) as TypeScale).captionStyle
            TextViews.text(
                sizeText, null, (composer.consume(paletteLocal) as AppPalette).muted, 0L, 0L, null, 0L, 0, false, 0, 0,
                sizeStyle, composer, 0, 0, 131066,
            )
            // The first endGroup(true) closes the info column and the second closes the row, so
            // the remove link sits in the row after the info column.
            composer.endGroup(true)
            val removeStyle = (composer.consume(typeScaleLocal) as TypeScale).labelStyle
            val removeColor = (composer.consume(paletteLocal) as AppPalette).danger
            // Defaults 15 sets bits 1 and 2, so clickableWithRole forces enabled to true and drops
            // the label. The false and null passed here have no effect.
            TextViews.text(
                "\u062d\u0630\u0641", clickableWithRole(base, false, null, onRemove, 15), removeColor,
                0L, 0L, null, 0L, 0, false, 0, 0, removeStyle, composer, 6, 0, 131064,
            )
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            // The pick button is shown when media is null, or is neither loading nor has a path.
            // The button's callback is rebuilt only when the launcher instance changes.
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

        // The error line is independent of the three states above. It can appear under the loading
        // row, the preview or the pick button whenever media carries a non-empty error.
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
        // Closes the outer column node.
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
    // Uses the same four-slot layout as EngagementBoxContent: task, state, viewModel, context.
    composer.startRestartGroup(1462354038)
    val dirty = changed or
        (if (composer.changedInstance(task)) 4 else 2) or
        (if (composer.changedInstance(state)) 32 else 16) or
        (if (composer.changedInstance(viewModel)) 256 else 128) or
        (if (composer.changedInstance(context)) 2048 else 1024)

    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Each input state is keyed on task.id, and each changedLong call reads its own slot, so
        // both are checked separately. A new task id resets both inputs to ""; recompositions with
        // the same id keep whatever was typed.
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

        // The card content lambda captures both input states, so the content can read and write
        // the text held in this group.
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
    // OR-ing 0x16 marks the modifier and viewModel slots as unchanged, whatever the caller passed.
    val dirty = changed or 0x16
    val resolvedViewModel: ViewModelBase?
    val resolvedModifier: Modifier?

    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        composer.startDefaults()
        // With bit 0 set and defaults still valid, the default computation is skipped and the
        // passed modifier and view model are used as given.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedViewModel = viewModel
        } else {
            // Otherwise the view model is resolved from the current ViewModelStoreOwner with the
            // default factory and extras, and the modifier becomes the empty Modifier. With no
            // owner, failState is called with the message and the function returns at once.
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

        // The collected state drives everything below. Feed, message, error and the selected tab
        // are all read from its current value, so a new MemberState triggers recomposition here.
        val uiState = StateCollectors.collectAsState(resolvedViewModel!!.state, composer)

        val context = composer.consume(AndroidLocals.CONTEXT) as Context

        val feed = (uiState.value as MemberState).feed

        var remembered = composer.rememberedValue()
        val empty = Sentinels.EMPTY

        // The message host state is remembered with no keys. It is created once per group lifetime
        // and survives every recomposition, including view model changes.
        if (remembered === empty) {
            remembered = MessageHostState()
            composer.updateRememberedValue(remembered)
        }

        val hostState = remembered as MessageHostState

        val message = (uiState.value as MemberState).message

        val error = (uiState.value as MemberState).error

        // The message effect block is rebuilt when the collected state or the view model changes.
        // MessageEffects.show then receives the current message and error together with this block
        // and the host state it captured.
        val effectInvalid = composer.changed(uiState) or composer.changedInstance(resolvedViewModel)
        var effect = composer.rememberedValue()

        if (effectInvalid || effect === empty) {
            val block = MessageEffectBlock(hostState, resolvedViewModel, uiState, null, 3)
            composer.updateRememberedValue(block)
            effect = block
        }

        MessageEffects.show(message, error, effect as (Any?, Any?) -> Any?, composer)

        val fillSize = Sizes.FILL_SIZE
        // The caller's modifier comes first and fill-size is chained after it. Padding or size set
        // by the caller applies before filling.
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
        // The tab row's selected index is the ordinal of the state's tab. Its content lambda
        // captures the view model and the state holder.
        TabRows.tabRow(
            (uiState.value as MemberState).tab.ordinal, null, 0L, 0L, null, null,
            ComposableLambdas.rememberLambda(-865621451, PairLambda(25, resolvedViewModel, uiState), composer),
            composer, 1572864,
        )
        val contentPadding = Insets(16.0f, 16.0f, 16.0f, 16.0f)
        val spacing = SpacedArrangement(14.0f, SharedOps(16))
        // The list content is rebuilt when the state, view model, feed or context change. The lazy
        // column uses 16-unit content padding and 14-unit spacing between items.
        val listInvalid = composer.changed(uiState) or composer.changedInstance(resolvedViewModel) or
            composer.changedInstance(feed) or composer.changedInstance(context)
        var listContent = composer.rememberedValue()
        if (listInvalid || listContent === empty) {
            listContent = FeedListContent(feed, uiState, resolvedViewModel, context, 6)
            composer.updateRememberedValue(listContent)
        }
        LazyLists.column(fillSize, null, contentPadding, spacing, null, null, false, null, listContent as (Any?) -> Any?, composer, 24966)
        composer.endGroup(true)
        // The message host is emitted in the full-size box after the column closes. It is aligned
        // bottom-center with 12 units of padding.
        MessageHost.show(hostState, MiscOps.paddingAll(BoxScopes.align(Alignments.BOTTOM_CENTER), 12.0f), null, composer, 6)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedViewModel = viewModel
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the resolved modifier and view model rather than the
        // parameters. A restart therefore reuses the looked-up view model instead of resolving it
        // again.
        scope.block = PairLambda(changed, 26, resolvedModifier, resolvedViewModel)
    }
}


/**
 * Bit 1 of `defaults` forces enabled to true and bit 2 forces the label to null. Example: 15
 * yields an enabled click with no label, whatever was passed. The element is built with a fixed
 * true, and the onClick passed in is its handler.
 */
fun clickableWithRole(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier {
    val isEnabled = if (defaults and 1 != 0) true else enabled

    val clickLabel = if (defaults and 2 != 0) null else label

    return modifier.then(
        ClickableElement(null, null, true, isEnabled, clickLabel, null, onClick),
    )
}


/**
 * An abstract class whose companion gives static entry points to this file's top-level functions
 * and to a kotlinx-serialization helper. Callers use them without an instance.
 */
abstract class EngagementUiUtils {
    /** The file's members that Java (and the hand-written state machines) call as EngagementUiUtils.x. */
    companion object {
        /** kotlinx-serialization's EMPTY_SERIALIZER_ARRAY, which the models' childSerializers() return. */
        @JvmField
        val EMPTY_SERIALIZERS: Array<KSerializer<*>> = emptySerializers

        /**
         * Forwards to the kotlinx-serialization helper, which throws MissingFieldException. It
         * names the fields whose bits are set in goldenMask but clear in seen. Example: goldenMask
         * 0b11 with seen 0b01 reports the field at index 1.
         */
        @JvmStatic
        fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Unit =
            kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)

        /** withContext(context, block) from a hand-written state machine; block is a suspend CoroutineScope.() -> T. */
        @JvmStatic
        fun runOn(context: kotlin.coroutines.CoroutineContext, block: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            ScopeTools.runOn(context, block, continuation)

        /**
         * Forwards to the top-level function of the same name with no change.
         */
        @JvmStatic
        fun localizeSocialName(s: String): String = unnamed.localizeSocialName(s)

        /**
         * Forwards every argument, including composer and `changed`, to the top-level composable,
         * so the caller's change flags apply unchanged.
         */
        @JvmStatic
        fun EngagementActionItem(
            box: EngagementBox, action: EngagementAction, state: MemberState, viewModel: ViewModelBase, context: Context,
            composer: UiComposer, changed: Int,
        ) = unnamed.EngagementActionItem(box, action, state, viewModel, context, composer, changed)

        /** The box card's hide/show link: an enabled click with no label (defaults 15). */
        @JvmStatic
        fun tappable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
            clickableWithRole(modifier, enabled, label, onClick, defaults)
    }

    /**
     * Abstract with no body here; each concrete subclass decides what the integer argument means
     * for handle and accept.
     */
    abstract fun handle(p0: Int)

    abstract fun accept(p0: Int)
}
