/*
 * Composable lambda that draws one task card, called with a column scope, the composer and change
 * flags. It opens a row node holding a weighted column of text plus the points label, then a
 * series of optional blocks, each ending its own replace group. The last block chooses between a
 * notice, a status label and the proof form, based on eligibility and submission status. The
 * form's text fields read and write the two State holders, and its button calls onSubmit through a
 * remembered SubmitAction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import net.ralrivan.core.model.MemberTask;

/**
 * Content of a member task: title, platform, points, description and campaign info,
 * followed by a notice, a review status or the proof submission form.
 */
public final class MemberTaskContent implements Function3 {

    public final MemberTask memberTask;
    public final Context context;
    /**
     * Backs the first form field: its value is shown, and a StateSetter built on it is the change
     * callback.
     */
    public final State titleState;
    /**
     * Backs the second form field in the same way as titleState.
     */
    public final State descriptionState;
    /**
     * Only getSubmittingActionId is read, to mark the submit button of this task as loading.
     */
    public final EngagementUiState viewModel;
    /**
     * Passed, together with the task and both states, into the remembered SubmitAction.
     */
    public final EngagementCallbacks onSubmit;

    public MemberTaskContent(MemberTask memberTask, Context context, State title, State description, EngagementUiState viewModel, EngagementCallbacks onSubmit) {
        this.memberTask = memberTask;
        this.context = context;
        this.titleState = title;
        this.descriptionState = description;
        this.viewModel = viewModel;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ColumnScope contentScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // Throws on a null scope before anything is composed.
        contentScope.getClass();
        // The flags tell the composer whether inputs changed; when shouldExecute refuses, the
        // whole body is skipped.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // Header row node
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
            // The composite key hash of this position is stored on the node through the key hash
            // setter.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = StringEquals.materialize(composer, ModifierDefaults.INSTANCE);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(UiNodeCompanion.nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeCompanion.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiNodeCompanion.setLocals, composer, rowLocals);
            NodeUpdater.set(UiNodeCompanion.setKeyHash, composer, Integer.valueOf(rowKeyHash));
            NodeUpdater.apply(composer, UiNodeCompanion.deactivationCheck);
            NodeUpdater.set(UiNodeCompanion.setModifier, composer, rowModifier);

            // Weighted column node for title and platform
            WeightModifier columnWeight = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // Weight 1.0 lets the column take the row's remaining width beside the points label,
            // and it stacks children from the top at the start edge.
            Modifier columnModifier = StringEquals.materialize(composer, columnWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodeCompanion.nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeCompanion.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(UiNodeCompanion.setLocals, composer, columnLocals);
            UrlBuilder.updateKeyHash(columnKeyHash, composer, UiNodeCompanion.setKeyHash, composer, UiNodeCompanion.deactivationCheck);
            NodeUpdater.set(UiNodeCompanion.setModifier, composer, columnModifier);

            // The fields are read once into locals: currentStatus drives the final block and
            // campaignTitle the campaign line.
            MemberTask task = this.memberTask;
            String title = task.title;
            String currentStatus = task.submissionStatus;
            String campaignTitle = task.campaignTitle;

            // Title
            TextLayout.render(title, null, 0, 0, 0, null, 0, 0, false,
                0, 0, ThemeAccess.typography(composer).titleStyle, composer, 0, 0, 131070);

            // Platform label
            String platformLabel = EngagementUiUtils.localizeSocialName(task.platform);
            // The platform label takes the secondary color from the content colors local.
            TextLayout.render(platformLabel, null, ((ContentColors) composer.consume(LocalContentColors.key)).secondary, 0, 0, null, 0, 0, false,
                0, 0, ThemeAccess.typography(composer).captionStyle, composer, 0, 0, 131066);
            // Closes the column, so the points text that follows becomes the row's second child.
            composer.endNode();

            // Points
            String pointsText = NumberFormatting.format(task.points).concat(" \u0627\u0645\u062A\u06CC\u0627\u0632");
            // The formatted number has a fixed suffix joined to it.
            TextLayout.render(pointsText, null, ThemeAccess.colors(composer).primary, 0, 0, null, 0, 0, false,
                0, 0, ThemeAccess.typography(composer).labelStyle, composer, 0, 0, 131066);
            // Closes the row; everything below is laid out in the outer column scope.
            composer.endNode();

            // Description (if any)
            if (task.description.length() > 0) {
                UrlBuilder.startGroupWithKey(composer, -1294678036, ModifierDefaults.INSTANCE, 8.0f, composer);
                TextLayout.render(task.description, null, ((ContentColors) composer.consume(LocalContentColors.key)).secondary,
                    0, 0, null, 0, 0, false, 0, 0, ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                // An empty description draws nothing but still opens and ends a group with its own
                // key, so the composer can tell the two branches apart; the other optional blocks
                // follow the same pattern.
                composer.startReplaceGroup(-1294516588);
                composer.endReplaceGroup();
            }

            // Campaign and remaining capacity
            Integer campaignProgress = task.campaignRemaining;
            // The campaign line needs both a non-empty campaign title and a non-null remaining
            // count, so a title with a null count shows nothing.
            if (campaignTitle.length() > 0 && campaignProgress != null) {
                composer.startReplaceGroup(-1294382265);
                // Concatenates fixed text pieces with the campaign title and the formatted
                // remaining count.
                String progressText = UrlBuilder.buildString(
                    "\u06A9\u0645\u067E\u06CC\u0646 ", campaignTitle, " \u2014 ",
                    NumberFormatting.format(campaignProgress.intValue()),
                    " \u062C\u0627\u06CC \u0628\u0627\u0642\u06CC\u200C\u0645\u0627\u0646\u062F\u0647");
                TextLayout.render(progressText, null, ((ContentColors) composer.consume(LocalContentColors.key)).warning,
                    0, 0, null, 0, 0, false, 0, 0, ThemeAccess.typography(composer).captionStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1294144588);
                composer.endReplaceGroup();
            }

            // Destination text with a button that opens it
            if (task.targetUrl.length() > 0) {
                UrlBuilder.startGroupWithKey(composer, -1294091981, ModifierDefaults.INSTANCE, 10.0f, composer);
                ButtonLayout.text(task.targetUrl, null, ThemeAccess.typography(composer).captionStyle,
                    ((ContentColors) composer.consume(LocalContentColors.key)).secondary, 0, composer, 0, 18);
                ResultUnwrapper.spacer(composer, PaddingModifiers.padding(ModifierDefaults.INSTANCE, 6.0f));
                Context ctx = this.context;
                // The non-short-circuit | makes both changed calls run on every pass, keeping the
                // composer's slot reads in step. The OpenLinkAction is rebuilt only when the
                // context or task changed, or when nothing has been remembered yet; otherwise the
                // same action is reused.
                boolean actionChanged = composer.changed(ctx) | composer.changed(task);
                Object clickAction = composer.rememberedValue();
                if (actionChanged || clickAction == ComposerConstants.EMPTY) {
                    clickAction = new OpenLinkAction(22, ctx, task);
                    composer.updateRememberedValue(clickAction);
                }
                ButtonLayout.button("\u0628\u0627\u0632 \u06A9\u0631\u062F\u0646 \u0645\u0642\u0635\u062F",
                    (Function0) clickAction, PaddingModifiers.weight(ModifierDefaults.INSTANCE, 1.0f),
                    false, composer, 0x186, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1293783500);
                composer.endReplaceGroup();
            }

            // Submit form or status display
            if (!task.eligible) {
                // Submission not possible: show the reason
                UrlBuilder.startGroupWithKey(composer, -1293718214, ModifierDefaults.INSTANCE, 10.0f, composer);
                String notice;
                // Status is considered only for eligible tasks, so an ineligible one shows a
                // notice even if it has a submission. The notice names the first unmet condition:
                // an unverified handle first, then an unmet follow, and otherwise a third fixed
                // message.
                if (!task.handleVerified) {
                    notice = "\u0628\u0631\u0627\u06CC \u0627\u06CC\u0646 \u0634\u0628\u06A9\u0647 \u0647\u0646\u0648\u0632 \u0634\u0646\u0627\u0633\u0647\u200C\u0627\u062A \u062A\u0623\u06CC\u06CC\u062F \u0646\u0634\u062F\u0647 \u0627\u0633\u062A.";
                } else if (!task.followSatisfied) {
                    notice = "\u0627\u0648\u0644 \u0628\u0627\u06CC\u062F \u0635\u0641\u062D\u0647\u0654 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u062F\u0631 \u0627\u06CC\u0646 \u0634\u0628\u06A9\u0647 \u0641\u0627\u0644\u0648 \u06A9\u0646\u06CC \u0648 \u0641\u0627\u0644\u0648 \u062A\u0623\u06CC\u06CC\u062F \u0634\u0648\u062F.";
                } else {
                    notice = "\u0638\u0631\u0641\u06CC\u062A \u0627\u06CC\u0646 \u0648\u0638\u06CC\u0641\u0647 \u067E\u0631 \u0634\u062F\u0647 \u0627\u0633\u062A.";
                }
                // All three notices share the warning color and the caption style.
                TextLayout.render(notice, null, ((ContentColors) composer.consume(LocalContentColors.key)).warning,
                    0, 0, null, 0, 0, false, 0, 0, ThemeAccess.typography(composer).captionStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else if (ArrayUtils.listOf(new String[]{"submitted", "under_review"}).contains(currentStatus)) {
                UrlBuilder.startGroupWithKey(composer, -1293059030, ModifierDefaults.INSTANCE, 10.0f, composer);
                ButtonLayout.statusText("\u062F\u0631 \u0627\u0646\u062A\u0638\u0627\u0631 \u0628\u0631\u0631\u0633\u06CC",
                    ((ContentColors) composer.consume(LocalContentColors.key)).warning, null, composer, 6);
                composer.endReplaceGroup();
            } else if (StringEquals.areEqual(currentStatus, "approved")) {
                UrlBuilder.startGroupWithKey(composer, -1292869775, ModifierDefaults.INSTANCE, 10.0f, composer);
                ButtonLayout.statusText("\u062A\u0623\u06CC\u06CC\u062F \u0634\u062F",
                    ((ContentColors) composer.consume(LocalContentColors.key)).success, null, composer, 6);
                composer.endReplaceGroup();
            } else {
                // Submission form
                UrlBuilder.startGroupWithKey(composer, -1292691525, ModifierDefaults.INSTANCE, 10.0f, composer);

                // Proof link input
                State tState = this.titleState;
                String titleText = (String) tState.getValue();
                boolean titleMod = composer.changed(tState);
                Object titleChanged = composer.rememberedValue();
                // The setter is remembered and replaced only when the state object itself changes.
                if (titleMod || titleChanged == ComposerConstants.EMPTY) {
                    titleChanged = new StateSetter(tState, 5);
                    composer.updateRememberedValue(titleChanged);
                }
                // The hint depends on requiresPublicProof, and the placeholder shows a URL prefix.
                String titleHint = task.requiresPublicProof
                    ? "\u067E\u06CC\u0648\u0646\u062F \u0639\u0645\u0648\u0645\u06CC \u0645\u062F\u0631\u06A9 (\u0627\u0644\u0632\u0627\u0645\u06CC)"
                    : "\u067E\u06CC\u0648\u0646\u062F \u0645\u062F\u0631\u06A9";
                ButtonLayout.textField(titleText, (Function1) titleChanged,
                    titleHint, null, "https://\u2026", null, true, false, 0, composer, 12607488, 872);
                ResultUnwrapper.spacer(composer, PaddingModifiers.padding(ModifierDefaults.INSTANCE, 6.0f));

                // Description textarea
                State dState = this.descriptionState;
                String descText = (String) dState.getValue();
                boolean descMod = composer.changed(dState);
                Object descChanged = composer.rememberedValue();
                // The description field gets its own remembered setter, bound to descriptionState.
                if (descMod || descChanged == ComposerConstants.EMPTY) {
                    descChanged = new StateSetter(dState, 6);
                    composer.updateRememberedValue(descChanged);
                }
                ButtonLayout.textField(descText, (Function1) descChanged,
                    "\u062A\u0648\u0636\u06CC\u062D", null, null, null, false, false, 0, composer, 100663680, 760);

                ResultUnwrapper.spacer(composer, PaddingModifiers.padding(ModifierDefaults.INSTANCE, 8.0f));

                // Compares the view model's submitting action id with this task's id, so only the
                // card being submitted shows a loading button.
                boolean isLoading = viewModel.getSubmittingActionId() == task.taskId;
                Modifier submitMod = PaddingModifiers.weight(ModifierDefaults.INSTANCE, 1.0f);
                EngagementCallbacks submitAction = this.onSubmit;
                // All four inputs are checked with | so that every changed call runs each time. A
                // change in any of them builds a new SubmitAction holding the current callback,
                // task and both states.
                boolean submitChanged = composer.changed(submitAction) | composer.changed(task) | composer.changed(tState) | composer.changed(dState);
                Object submitCallback = composer.rememberedValue();
                if (submitChanged || submitCallback == ComposerConstants.EMPTY) {
                    submitCallback = new SubmitAction(submitAction, task, tState, dState, 2);
                    composer.updateRememberedValue(submitCallback);
                }
                ButtonLayout.actionButton("\u062B\u0628\u062A \u0645\u062F\u0631\u06A9",
                    (Function0) submitCallback, submitMod, false, isLoading, composer, 0x186, 40);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed and skipping is allowed, so the earlier output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
