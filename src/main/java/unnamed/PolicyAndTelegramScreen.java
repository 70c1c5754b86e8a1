/*
 * Compose content lambda with two screens, chosen by which constructor built it. kind 0 draws a
 * policy notice: a title, an optional "updated" note, the body and an accept button. kind 1 draws
 * Telegram linking: a title, an explanation, an optional error, a button that opens Telegram and a
 * button that checks again. Each run takes a column scope, a composer and change flags. It returns
 * at once if the composer allows skipping. Otherwise it draws text and spacers and remembers its
 * click callbacks, so they are rebuilt only when the values they capture change.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import net.ralrivan.core.model.AccessStatus;
import net.ralrivan.core.model.PolicyDocument;

public final class PolicyAndTelegramScreen implements Function3 {
    /**
     * 0 selects the policy content and 1 the Telegram content, as set by the two constructors.
     */
    public final int kind;
    public final AccessStatus status;
    public final PolicyUiState settings;
    public final PolicyActions viewModel;

    // Both lambdas capture the same three variables: the states and the view model
    public PolicyAndTelegramScreen(AccessStatus status, PolicyUiState settings, PolicyActions viewModel) {
        this.kind = 0;
        this.status = status;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    // Parameter order selects the Telegram linking content
    public PolicyAndTelegramScreen(AccessStatus status, PolicyActions viewModel, PolicyUiState settings) {
        this.kind = 1;
        this.status = status;
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Both branches return this Unit, including after an early skip.
        final Unit unit = Unit.INSTANCE;
        final Modifier modifier = Modifier.Companion;
        // The sentinel that rememberedValue returns for a slot never filled; comparing with it
        // detects the first composition.
        final Object emptyKey = Composer.Companion.getEmpty();
        final PolicyUiState settings = this.settings;
        final AccessStatus status = this.status;
        switch (kind) {
            // render(Scope ui, Composer composer, int changed)
            case 0: {
                ColumnScope ui = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // Fails fast with a null pointer exception if no scope is passed.
                ui.getClass();
                if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Skipping has to go to the end of the group so the composer's slot positions
                    // stay in step.
                    composer.skipToGroupEnd();
                    return unit;
                }

                final PolicyDocument policy = status.policy;
                // A null policy or null title falls through to the empty check below, which swaps
                // in the fixed default heading. For example, a policy whose title is "" shows the
                // default.
                String title = policy != null ? policy.title : null;
                if (title == null) {
                    title = "";
                }
                final String displayTitle = title.length() == 0 ? "قوانین اکسمپلو" : title;

                TextLayout.text(displayTitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(TypographyLocal.KEY)).titleStyle, composer, 0, 0, 131070);

                // The note appears only when a policy exists and is flagged as updated.
                if (policy != null && policy.updated) {
                    // Each branch opens its own replace group with a different key, so the
                    // composer never reuses the slots of one branch for the other.
                    composer.startReplaceGroup(-1764987044);

                    Assert.spacer(composer, PaddingModifiers.height(modifier, 6.0f));

                    final TextStyle labelStyle = ((AppTypography) composer.consume(TypographyLocal.KEY)).labelStyle;

                    TextLayout.text("قوانین به\u200cروزرسانی شده است؛ نسخه\u0654 تازه را بخوان و بپذیر.", null, ((ColorPalette) composer.consume(ColorPaletteLocals.localPalette)).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);

                    composer.endReplaceGroup();
                } else {
                    // The empty group keeps the group structure the same shape when there is no
                    // note.
                    composer.startReplaceGroup(-1764689134);
                    composer.endReplaceGroup();
                }

                Assert.spacer(composer, PaddingModifiers.height(modifier, 10.0f));

                String body = policy != null ? policy.body : null;

                // A missing policy or body draws as empty text, not null.
                final String bodyOrEmpty = body != null ? body : "";
                final TextStyle labelStyle = ((AppTypography) composer.consume(TypographyLocal.KEY)).labelStyle;

                TextLayout.text(bodyOrEmpty, null, ((ColorPalette) composer.consume(ColorPaletteLocals.localPalette)).secondary, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);

                Assert.spacer(composer, PaddingModifiers.height(modifier, 16.0f));

                final boolean enabled = settings.enabled;
                // Whether a policy is loaded is passed to the accept button together with
                // settings.enabled.
                final boolean hasPolicy = policy != null;
                final Modifier weightModifier = PaddingModifiers.weight(modifier, 1.0f);

                // The callback captures policy and viewModel, so a change in either must rebuild
                // it.
                boolean changedState = composer.changed(policy);
                final PolicyActions viewModel = this.viewModel;
                changedState |= composer.changed(viewModel);

                Object nextState = composer.rememberedValue();
                // A stored callback is reused unless an input changed or the slot is still empty
                // on the first run.
                if (changedState || nextState == emptyKey) {
                    // The new callback holds the current policy and view model; the 2 is passed
                    // through unchanged.
                    nextState = new ReadPolicyLambda(2, policy, viewModel);
                    composer.updateRememberedValue(nextState);
                }
                ButtonLayout.button("قوانین را خواندم و می\u200cپذیرم", (Function0) nextState, weightModifier, hasPolicy, enabled, composer, 390, 32);
                return unit;
            }
            // render(Scope ui, Composer composer, int changed)
            default: {
                ColumnScope ui = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                ui.getClass();
                if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                TextLayout.text("اتصال حساب تلگرام", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(TypographyLocal.KEY)).titleStyle, composer, 6, 0, 131070);

                Assert.spacer(composer, PaddingModifiers.height(modifier, 8.0f));

                final TextStyle bodyStyle = ((AppTypography) composer.consume(TypographyLocal.KEY)).bodyStyle;

                TextLayout.text("برای اینکه بتوانیم کارهای تازه را به تو خبر بدهیم، حسابت را به ربات اکسمپلو وصل کن. با زدن دکمه، تلگرام باز می\u200cشود و فقط باید Start را بزنی.", null, ((ColorPalette) composer.consume(ColorPaletteLocals.localPalette)).secondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);

                // telegramLinkError must not be null; an empty string hides the error row.
                if (status.telegramLinkError.length() > 0) {
                    // Adds spacing before the error, using this composer and a group key.
                    UrlBuilder.spacing(composer, -1291231664, modifier, 8.0f, composer);

                    final String errorText = status.telegramLinkError;
                    final TextStyle labelStyle = ((AppTypography) composer.consume(TypographyLocal.KEY)).labelStyle;

                    // The error uses the brand error color, not the palette used for the rest of
                    // the text.
                    TextLayout.text(errorText, null, ((BrandColors) composer.consume(BrandColorLocal.LOCAL)).error, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);

                    composer.endReplaceGroup();
                } else {
                    // As in the policy branch, an empty group stands in for the missing error row.
                    composer.startReplaceGroup(-1291046191);
                    composer.endReplaceGroup();
                }

                Assert.spacer(composer, PaddingModifiers.height(modifier, 14.0f));

                final PolicyActions viewModel = this.viewModel;
                boolean changedViewModel = composer.changed(viewModel);
                // Each remember block reads the next slot in order, so this block and the refresh
                // block below must stay in the same order.
                Object telegramAction = composer.rememberedValue();
                if (changedViewModel || telegramAction == emptyKey) {
                    // A bound reference to the view model's requestTelegramLink, rebuilt only when
                    // the view model instance changes.
                    telegramAction = new FunctionReference(0, viewModel, PolicyActions.class, "requestTelegramLink", "requestTelegramLink()V", 0, 7);
                    composer.updateRememberedValue(telegramAction);
                }
                final boolean enabled = settings.enabled;
                final Modifier weightModifier = PaddingModifiers.weight(modifier, 1.0f);
                // The open-Telegram button gets false where the accept button gets hasPolicy, and
                // is enabled by settings.enabled.
                ButtonLayout.button("باز کردن تلگرام", (Function0) telegramAction, weightModifier, false, enabled, composer, 390, 40);

                Assert.spacer(composer, PaddingModifiers.height(modifier, 8.0f));

                // The refresh callback has its own slot but depends on the same view model, so it
                // is keyed the same way.
                boolean changedRefresh = composer.changed(viewModel);
                Object refreshState = composer.rememberedValue();
                if (changedRefresh || refreshState == emptyKey) {
                    refreshState = new FunctionReference(0, viewModel, PolicyActions.class, "refresh", "refresh()V", 0, 8);
                    composer.updateRememberedValue(refreshState);
                }
                // Text button for the check-again action; unlike the other buttons, it is not
                // passed settings.enabled.
                ButtonLayout.textButton("وصل شدم، دوباره بررسی کن", (Function0) refreshState, PaddingModifiers.weight(modifier, 1.0f), false, composer, 390, 8);
                return unit;
            }
        }
    }
}
