/*
 * Renders one of eight Jetpack Compose content blocks from a single Function3 whose integer id
 * picks the block inside invoke. Each block receives a layout scope, the Composer and an int of
 * change flags, and returns Unit. The three captured objects are reinterpreted per case: first,
 * second and third are cast to whatever that block needs. Every block first asks the composer
 * whether it must run and otherwise calls skipToGroupEnd. Click and edit callbacks are cached in
 * the composer's remembered slots and rebuilt only when a captured instance changes or the slot is
 * still empty. Each conditional branch sits in a replace group with its own fixed key so the slot
 * table stays aligned between recompositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.ralrivan.core.model.AccessStatus;
import net.ralrivan.core.model.ChallengeInvitee;
import net.ralrivan.core.model.DashboardSummary;
import net.ralrivan.core.model.PayoutAccount;

/**
 * Implements Function3 so the Compose runtime can call it as a content lambda taking (scope,
 * composer, flags); it holds no mutable state, so one instance can be invoked for every
 * recomposition.
 */
public final class ComposeScreenLambda2 implements Function3 {
    /**
     * Selects the branch in invoke: 0 through 6 have their own cases, and any other value falls
     * through to the default payout block.
     */
    public final int id;
    /**
     * Meaning depends on id; for example, it is a String title in case 0, a callback in case 1, a
     * Context in cases 3 and 4, and a PayoutUiState in the default case.
     */
    public final Object second;
    /**
     * First captured value; the case for the current id casts it, so a wrong type for that id
     * fails with ClassCastException on the first invoke.
     */
    public final Object first;
    /**
     * Third captured value, cast per case just like first and second; for id 5 it is the store
     * address handed to the update button's callback.
     */
    public final Object third;

    /**
     * Shortcut for the id 5 block: the message goes into second and the context into first, which
     * is exactly the way case 5 casts them back.
     */
    public ComposeScreenLambda2(Context context, String message, String storeUrl) {
        id = 5;
        second = message;
        this.first = context;
        this.third = storeUrl;
    }

    /**
     * Each case ends by returning Unit.INSTANCE, which is the only result; the composition itself
     * is the real output.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Fields are copied to locals once so each case reads them without further field access.
        int id = this.id;
        // Sentinel the composer returns for a remembered slot that has never been written; each
        // remember step compares against it by identity to know it must build its callback the
        // first time.
        Object empty = Composer.Companion.getEmpty();
        // Base modifier that spacers, fill-width buttons and height or width helpers start from in
        // every case.
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Dispatches on id; the constructors are the only places that fix it, so a given instance
        // always renders the same block.
        switch (id) {
            case 0:
                {
                    ChallengeInvitee invitee = (ChallengeInvitee) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    // getClass on a null scope throws NullPointerException, so a missing receiver
                    // fails here before anything is emitted.
                    scope.getClass();
                    // The first argument is false only when bit 0x10 is set and bit 0x01 is clear,
                    // i.e. flags & 0x11 equals 16; for flags 16 the body may be skipped, for flags
                    // 17 or 0 it runs.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Builds a row node by hand: top-aligned, with children placed from the
                        // start edge.
                        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
                        // The key hash is read before the node starts so the new node records the
                        // position it was composed at.
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = SlotTables.nodeFactory;
                        // startReusableNode must come before createNode or useNode; during first
                        // insertion a new node is made from the factory, otherwise the existing
                        // node is reused and only updated.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = SlotTables.setMeasurePolicy;
                        // The node updates that follow apply the measure policy, composition
                        // locals, key hash and modifier in a fixed order; NodeUpdater.set is given
                        // the setter and the value for each.
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        Function2 setLocals = SlotTables.setLocals;
                        NodeUpdater.set(setLocals, composer, locals);
                        Function2 setKeyHash = SlotTables.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                        Function1 applyKeyHash = SlotTables.keyHashInit;
                        // Runs the key-hash initializer against the node after the hash itself has
                        // been stored.
                        NodeUpdater.applyKeyHash(composer, applyKeyHash);
                        Function2 setModifier = SlotTables.setModifier;
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        // Weight 1 with fill true makes the column take all row width left over
                        // after the spacer and badge that follow it.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        // Inner column node, top-arranged and start-aligned, composed with the
                        // same start, create or reuse, then update steps as the row.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        // Performs the key-hash update and initializer for the column in one
                        // helper instead of the two separate calls used for the row.
                        ComposeInline.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        // Declared outside the branches because both branches assign it, and it is
                        // read again after the if for the caption style.
                        CompositionLocal typography;
                        // A non-empty invitee name gives the title the emphasized text style; an
                        // empty name gives plain body text. Each branch uses its own group key so
                        // switching between them replaces the slot content instead of mismatching
                        // it.
                        if (invitee.name.length() > 0) {
                            composer.startReplaceGroup(830265141);
                            typography = TypographyLocal.LOCAL;
                            ButtonLayout.emphasizedText(title, null, ((AppTypography) composer.consume(typography)).body, 0L, 0, composer, 0, 26);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(830369208);
                            typography = TypographyLocal.LOCAL;
                            TextLayout.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typography)).body, composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        }
                        // A 3 dp gap between the title and the subtitle inside the column.
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 3.0F));
                        TextStyle captionStyle = ((AppTypography) composer.consume(typography)).caption;
                        CompositionLocal colors = ColorLocal.LOCAL_COLORS;
                        // The subtitle uses the caption style and the theme's secondary text
                        // colour read from the colour composition local.
                        TextLayout.text(subtitle, null, ((AppColors) composer.consume(colors)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        // Closes the column node; everything after this is added to the row beside
                        // the column.
                        composer.endNode();
                        // An 8 dp horizontal gap that separates the weighted column from the
                        // status badge.
                        ResultUnwrapper.spacer(composer, PaddingModifiers.width(modifier, 8.0F));
                        // The badge text and colour depend on invitee.active: the success colour
                        // when true, the warning colour when false, each in its own keyed group.
                        if (invitee.active) {
                            composer.startReplaceGroup(-81304962);
                            ButtonLayout.statusBadge("\u0641\u0639\u0627\u0644", ((AppColors) composer.consume(colors)).success, null, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-81219557);
                            ButtonLayout.statusBadge("\u0647\u0646\u0648\u0632 \u0646\u0647", ((AppColors) composer.consume(colors)).warning, null, composer, 6);
                            composer.endReplaceGroup();
                        }
                        // Closes the row node opened at the top of this case; the
                        // startReusableNode and endNode calls must stay paired.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Dashboard block: the summary, an action callback and a State whose value is
                    // cast to DashboardUiState.
                    DashboardSummary summary = (DashboardSummary) first;
                    Function0 item = (Function0) second;
                    State state = (State) third;
                    Object scope = arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Reading state.getValue() inside the body subscribes this block to that
                        // state, so a balance change recomposes it with the new balance.
                        Flows.dashboardContent(summary, ((DashboardUiState) state.getValue()).getBalance(), item, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Three callbacks passed through unchanged to the shared actions content,
                    // which is rendered with no layout of its own here.
                    Function0 onBackClick = (Function0) first;
                    Function0 onRefreshNetworkState = (Function0) second;
                    Function0 onNavigateToSplashScreen = (Function0) third;
                    Object scope = arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Flows.actionsContent(onBackClick, onRefreshNetworkState, onNavigateToSplashScreen, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Membership block: the status decides which join buttons show, the context is
                    // captured by the link callbacks, and the view model supplies refresh.
                    AccessStatus status = (AccessStatus) first;
                    Context context = (Context) second;
                    AccessViewModel viewModel = (AccessViewModel) third;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        CompositionLocal typography = TypographyLocal.LOCAL;
                        // Title and body text are fixed strings; the body uses the secondary text
                        // colour so it reads as explanation below the title.
                        TextLayout.text("\u0639\u0636\u0648\u06cc\u062a \u062f\u0631 \u06a9\u0627\u0646\u0627\u0644 \u0648 \u06af\u0631\u0648\u0647",
                                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typography)).title, composer, 6, 0, 131070);
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 8.0F));
                        TextStyle bodyStyle = ((AppTypography) composer.consume(typography)).body;
                        TextLayout.text("\u06a9\u0627\u0631\u0647\u0627\u06cc \u062a\u0627\u0632\u0647 \u062f\u0631 \u06a9\u0627\u0646\u0627\u0644 \u0627\u0639\u0644\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f \u0648 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0627\u0639\u0636\u0627 \u062f\u0631 \u06af\u0631\u0648\u0647 \u0627\u0633\u062a. \u0639\u0636\u0648 \u0647\u0631 \u062f\u0648 \u0634\u0648\u060c \u0628\u0639\u062f \u062f\u06a9\u0645\u0647\u0654 \u0628\u0631\u0631\u0633\u06cc \u0631\u0627 \u0628\u0632\u0646.",
                                null, ((AppColors) composer.consume(ColorLocal.LOCAL_COLORS)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 14.0F));
                        Boolean channelJoined = status.channel;
                        Boolean yes = Boolean.TRUE;
                        // The channel button appears only when status.channel does not compare
                        // equal to Boolean.TRUE and a channel link exists; an empty channelUrl
                        // hides it even when the user has not joined.
                        if (!Helpers.areEqual(channelJoined, yes) && status.channelUrl.length() > 0) {
                            composer.startReplaceGroup(-817682186);
                            // Uses | rather than || so both changedInstance calls always run; each
                            // one records its value in the composer, and skipping the second would
                            // shift the slots read on the next pass.
                            boolean changed = composer.changedInstance(context) | composer.changedInstance(status);
                            Object onJoin = composer.rememberedValue();
                            if (changed || onJoin == empty) {
                                // The last argument of OpenLinkLambda differs between the channel
                                // button (1) and the group button (0); it is what distinguishes
                                // the two callbacks built from the same context and status.
                                onJoin = new OpenLinkLambda(context, status, 1);
                                composer.updateRememberedValue(onJoin);
                            }
                            ButtonLayout.primaryButton("\u0639\u0636\u0648\u06cc\u062a \u062f\u0631 \u06a9\u0627\u0646\u0627\u0644",
                                    (Function0) onJoin, PaddingModifiers.fillMaxWidth(modifier, 1.0F), false, false, composer, 390, 56);
                            // The 8 dp gap is inside the group, so a hidden button leaves no stray
                            // space.
                            ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 8.0F));
                            composer.endReplaceGroup();
                        } else {
                            // An empty group with its own key keeps the group sequence the same
                            // shape whether or not the button is shown.
                            composer.startReplaceGroup(-817411184);
                            composer.endReplaceGroup();
                        }
                        // Same rule for the group: hidden once status.group compares equal to TRUE
                        // or when groupUrl is empty.
                        if (!Helpers.areEqual(status.group, yes) && status.groupUrl.length() > 0) {
                            composer.startReplaceGroup(-817332103);
                            boolean changed = composer.changedInstance(context) | composer.changedInstance(status);
                            Object onJoin = composer.rememberedValue();
                            if (changed || onJoin == empty) {
                                onJoin = new OpenLinkLambda(context, status, 0);
                                composer.updateRememberedValue(onJoin);
                            }
                            ButtonLayout.primaryButton("\u0639\u0636\u0648\u06cc\u062a \u062f\u0631 \u06af\u0631\u0648\u0647", (Function0) onJoin,
                                    PaddingModifiers.fillMaxWidth(modifier, 1.0F), false, false, composer, 390, 56);
                            ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 8.0F));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-817063984);
                            composer.endReplaceGroup();
                        }
                        // The refresh callback is a reference to viewModel.refresh; it is rebuilt
                        // only if a different view model instance arrives, so the button keeps a
                        // stable callback across recompositions.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onRefresh = composer.rememberedValue();
                        if (viewModelChanged || onRefresh == empty) {
                            NoArgFunctionRef refreshRef = new NoArgFunctionRef(0, viewModel, AccessViewModel.class, "refresh", "refresh()V", 0, 9);
                            composer.updateRememberedValue(refreshRef);
                            onRefresh = refreshRef;
                        }
                        // The refresh button is always shown, below any join buttons, so the user
                        // can re-check membership after joining.
                        ButtonLayout.secondaryButton("\u0639\u0636\u0648 \u0634\u062f\u0645\u060c \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646",
                                (Function0) onRefresh, PaddingModifiers.fillMaxWidth(modifier, 1.0F), false, composer, 390, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Sign-in block: the view model supplies actions, the context is needed for
                    // account sign-in, and uiState is read several times for loading, error and
                    // invite-code state.
                    SignInViewModel viewModel = (SignInViewModel) first;
                    Context context = (Context) second;
                    State uiState = (State) third;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        CompositionLocal typography = TypographyLocal.LOCAL;
                        TextStyle titleStyle = ((AppTypography) composer.consume(typography)).title;
                        CompositionLocal brandColors = BrandColorLocal.LOCAL;
                        // Title in the brand primary colour, followed by a small explanatory line
                        // in the secondary text colour.
                        TextLayout.text("\u0648\u0631\u0648\u062f \u06cc\u0627 \u0633\u0627\u062e\u062a \u062d\u0633\u0627\u0628",
                                null, ((BrandColors) composer.consume(brandColors)).primary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 6.0F));
                        TextStyle bodySmallStyle = ((AppTypography) composer.consume(typography)).bodySmall;
                        TextLayout.text("ExampleApp \u0641\u0642\u0637 \u0634\u0646\u0627\u0633\u0647 \u0648 \u0645\u062f\u0631\u06a9 \u0639\u0645\u0648\u0645\u06cc \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0645\u06cc\u200c\u06a9\u0646\u062f \u0648 \u0647\u06cc\u0686\u200c\u0648\u0642\u062a \u0628\u0647 \u062d\u0633\u0627\u0628 \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u062a\u0648 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u0645\u06cc\u200c\u06af\u06cc\u0631\u062f.",
                                null, ((AppColors) composer.consume(ColorLocal.LOCAL_COLORS)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, bodySmallStyle, composer, 6, 0, 131066);
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 18.0F));
                        // browserFirst swaps the order of the two sign-in methods: when true
                        // browser sign-in is the primary button and account sign-in the secondary
                        // one; when false account sign-in is primary and browser sign-in becomes a
                        // text button.
                        if (((SignInUiState) uiState.getValue()).browserFirst) {
                            composer.startReplaceGroup(968377332);
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object onBrowser = composer.rememberedValue();
                            if (viewModelChanged || onBrowser == empty) {
                                NoArgFunctionRef browserRef = new NoArgFunctionRef(0, viewModel, SignInViewModel.class, "signInWithBrowser", "signInWithBrowser()V", 0, 13);
                                composer.updateRememberedValue(browserRef);
                                onBrowser = browserRef;
                            }
                            Function0 browserAction = (Function0) onBrowser;
                            // The loading flag goes to the primary button in both branches, so
                            // only whichever method is primary shows progress.
                            boolean loading = ((SignInUiState) uiState.getValue()).loading;
                            Modifier fullWidth = PaddingModifiers.fillMaxWidth(modifier, 1.0F);
                            ButtonLayout.primaryButton("\u0648\u0631\u0648\u062f \u0628\u0627 \u0645\u0631\u0648\u0631\u06af\u0631",
                                    browserAction, fullWidth, false, loading, composer, 390, 40);
                            ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 8.0F));
                            // Non-short-circuit | so both the view model and context checks are
                            // recorded every time; the account callback captures both.
                            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(context);
                            Object onAccount = composer.rememberedValue();
                            if (changed || onAccount == empty) {
                                // The last argument (0 here, 1 in the other branch) distinguishes
                                // the two SignInWithAccountLambda callbacks; each branch keeps its
                                // own remembered slot inside its group.
                                onAccount = new SignInWithAccountLambda(viewModel, context, 0);
                                composer.updateRememberedValue(onAccount);
                            }
                            ButtonLayout.secondaryButton("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627 \u062d\u0633\u0627\u0628 \u06af\u0648\u06af\u0644",
                                    (Function0) onAccount, PaddingModifiers.fillMaxWidth(modifier, 1.0F), false, composer, 390, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(969096594);
                            // Reads loading before remembering the callback; the order of
                            // remembered reads inside this group must stay the same on every pass.
                            boolean loading = ((SignInUiState) uiState.getValue()).loading;
                            Modifier fullWidth = PaddingModifiers.fillMaxWidth(modifier, 1.0F);
                            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(context);
                            Object onAccount = composer.rememberedValue();
                            if (changed || onAccount == empty) {
                                onAccount = new SignInWithAccountLambda(viewModel, context, 1);
                                composer.updateRememberedValue(onAccount);
                            }
                            ButtonLayout.primaryButton("\u0648\u0631\u0648\u062f \u0628\u0627 \u062d\u0633\u0627\u0628 \u06af\u0648\u06af\u0644",
                                    (Function0) onAccount, fullWidth, false, loading, composer, 390, 40);
                            ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 8.0F));
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object onBrowser = composer.rememberedValue();
                            if (viewModelChanged || onBrowser == empty) {
                                NoArgFunctionRef browserRef = new NoArgFunctionRef(0, viewModel, SignInViewModel.class, "signInWithBrowser", "signInWithBrowser()V", 0, 14);
                                composer.updateRememberedValue(browserRef);
                                onBrowser = browserRef;
                            }
                            // Browser sign-in is demoted to a full-width text button whose content
                            // is the shared browserSignIn composable.
                            TextButtons.textButton((Function0) onBrowser, PaddingModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, null, ButtonContents.browserSignIn, composer, 805306416, 508);
                            composer.endReplaceGroup();
                        }
                        // The error text is shown only when errorMessage is non-empty; an empty
                        // string hides it and emits an empty keyed group instead.
                        if (((SignInUiState) uiState.getValue()).errorMessage.length() > 0) {
                            // Emits a 12 dp spacer under the given group key; the endReplaceGroup
                            // after the error text closes that group.
                            ComposeInline.spacerGroup(composer, 970079728, modifier, 12.0F, composer);
                            String errorMessage = ((SignInUiState) uiState.getValue()).errorMessage;
                            TextStyle errorStyle = ((AppTypography) composer.consume(typography)).bodySmall;
                            // The error message uses the brand error colour in the small body
                            // style.
                            TextLayout.text(errorMessage, null, ((BrandColors) composer.consume(brandColors)).error, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(970336315);
                            composer.endReplaceGroup();
                        }
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 6.0F));
                        // The invite-code toggle is always shown; its callback is
                        // viewModel.toggleInviteCode, remembered per view model instance.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onToggle = composer.rememberedValue();
                        if (viewModelChanged || onToggle == empty) {
                            NoArgFunctionRef toggleRef = new NoArgFunctionRef(0, viewModel, SignInViewModel.class, "toggleInviteCode", "toggleInviteCode()V", 0, 15);
                            composer.updateRememberedValue(toggleRef);
                            onToggle = toggleRef;
                        }
                        // The button content is a remembered lambda reading uiState, so its label
                        // can follow the current state without rebuilding the button.
                        TextButtons.textButton((Function0) onToggle, null, false, null, null, null, Flows.rememberLambda(1894323524, new StateTextLambda(uiState, 3), composer), composer,
                                805306368, 510);
                        // The invite-code field exists only while inviteCodeVisible is true; each
                        // keystroke is sent to onInviteCodeChanged through the remembered
                        // one-argument reference.
                        if (((SignInUiState) uiState.getValue()).inviteCodeVisible) {
                            composer.startReplaceGroup(970734603);
                            String inviteCode = ((SignInUiState) uiState.getValue()).inviteCode;
                            boolean changed = composer.changedInstance(viewModel);
                            Object onInviteCode = composer.rememberedValue();
                            if (changed || onInviteCode == empty) {
                                OneArgFunctionRef inviteRef = new OneArgFunctionRef(1, viewModel, SignInViewModel.class, "onInviteCodeChanged",
                                        "onInviteCodeChanged(Ljava/lang/String;)V", 0, 5);
                                composer.updateRememberedValue(inviteRef);
                                onInviteCode = inviteRef;
                            }
                            // The current inviteCode from state is passed as the field value, so
                            // what the field shows is whatever the view model stores after each
                            // change.
                            ButtonLayout.textField(inviteCode, (Function1) onInviteCode, "\u06a9\u062f \u062f\u0639\u0648\u062a", null,
                                    "\u0645\u062b\u0644\u0627\u064b EXMPL123",
                                    "\u0647\u0634\u062a \u062d\u0631\u0641 \u0648 \u0639\u062f\u062f. \u0641\u0642\u0637 \u0631\u0648\u06cc \u0627\u0648\u0644\u06cc\u0646 \u0648\u0631\u0648\u062f \u0627\u0639\u0645\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                    true, false, 0, composer, 12804480, 840);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(971119003);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Matches the field layout set by the id 5 constructor: message in second,
                    // context in first, store address in third.
                    String message = (String) second;
                    Context context = (Context) first;
                    String storeUrl = (String) third;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    // When bits 1 and 2 are both clear the caller gave no information about scope,
                    // so the block checks itself: flags gains 4 if scope changed, else 2. For
                    // flags 0 with an unchanged scope flags becomes 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    // Skipping is allowed only when flags & 0x13 equals 18, i.e. bit 0x10 set,
                    // scope known unchanged (2) and bit 0 clear; flags 18 may skip, while 20
                    // (scope changed) gives 16 and runs.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        CompositionLocal typography = TypographyLocal.LOCAL;
                        TextLayout.text("\u0627\u06cc\u0646 \u0646\u0633\u062e\u0647 \u062f\u06cc\u06af\u0631 \u06a9\u0627\u0631 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f",
                                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typography)).title, composer, 6, 0, 131070);
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 8.0F));
                        // An empty message falls back to a built-in text; any non-empty message is
                        // shown as given.
                        String text = message.length() == 0
                                ? "\u0646\u0633\u062e\u0647\u0654 \u062a\u0627\u0632\u0647\u0654 ExampleApp \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646 \u062a\u0627 \u0628\u062a\u0648\u0627\u0646\u06cc \u0627\u062f\u0627\u0645\u0647 \u0628\u062f\u0647\u06cc."
                                : message;
                        TextStyle bodyStyle = ((AppTypography) composer.consume(typography)).body;
                        TextLayout.text(text, null, ((AppColors) composer.consume(ColorLocal.LOCAL_COLORS)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 18.0F));
                        // (flags & 0xe) == 4 means the scope changed; combined with the context
                        // and storeUrl checks using non-short-circuit | so all three are recorded
                        // on every pass.
                        boolean changed = (flags & 0xe) == 4 | composer.changedInstance(context) | composer.changed(storeUrl);
                        Object onUpdate = composer.rememberedValue();
                        if (changed || onUpdate == empty) {
                            // The update callback captures scope, context and storeUrl, which is
                            // why a change in any of them forces a new callback.
                            onUpdate = new OpenStoreLambda(scope, context, storeUrl);
                            composer.updateRememberedValue(onUpdate);
                        }
                        ButtonLayout.primaryButton("\u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647\u0654 \u062a\u0627\u0632\u0647",
                                (Function0) onUpdate, PaddingModifiers.fillMaxWidth(modifier, 1.0F), false, false, composer, 390, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Search block: uiState decides the outline colour, and query and view model
                    // are passed into the inner content.
                    State uiState = (State) first;
                    String query = (String) second;
                    SearchViewModel viewModel = (SearchViewModel) third;
                    Object scope = arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        long color;
                        // An empty input gives the success colour and any typed input gives the
                        // highlight colour; the two branches open different group keys that share
                        // the single endReplaceGroup after them.
                        if (((SearchState) uiState.getValue()).input.length() == 0) {
                            composer.startReplaceGroup(-1371041821);
                            color = ((AppColors) composer.consume(ColorLocal.LOCAL_COLORS)).success;
                        } else {
                            composer.startReplaceGroup(-1371040734);
                            color = ((AppColors) composer.consume(ColorLocal.LOCAL_COLORS)).highlight;
                        }
                        composer.endReplaceGroup();
                        // The surface outline uses the chosen colour, and its content is
                        // remembered under a fixed key, built from query and the view model with
                        // case 7 of ChallengeContent.
                        ComposeUiHelpers.RoundedSurface(null, null, new OutlineColor(color), Flows.rememberLambda(350422724, new ChallengeContent(7, query, viewModel), composer), composer, 3072, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Payout block: account holds the saved record, payout the editable form
                    // state, and viewModel the change and save actions.
                    PayoutAccount account = (PayoutAccount) first;
                    PayoutUiState payout = (PayoutUiState) second;
                    PayoutFormViewModel viewModel = (PayoutFormViewModel) third;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        CompositionLocal typography = TypographyLocal.LOCAL;
                        TextLayout.text("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0646\u06a9\u06cc \u062a\u0648",
                                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typography)).headline, composer, 6, 0, 131070);
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 8.0F));
                        // A saved account shows its stored details, a masking note and a delete
                        // button; an unsaved one shows only a warning line in its own group.
                        if (account.saved) {
                            composer.startReplaceGroup(330886338);
                            TextStyle labelStyle = ((AppTypography) composer.consume(typography)).label;
                            CompositionLocal colors = ColorLocal.LOCAL_COLORS;
                            TextLayout.text("\u2713 \u062b\u0628\u062a\u200c\u0634\u062f\u0647", null, ((AppColors) composer.consume(colors)).success, 0L, 0L,
                                    null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                            ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 4.0F));
                            InfoRows.infoRow("\u0646\u0627\u0645 \u0635\u0627\u062d\u0628 \u062d\u0633\u0627\u0628", account.holderName,
                                    false, composer, 6, 4);
                            InfoRows.infoRow("\u0646\u0627\u0645 \u0628\u0627\u0646\u06a9", account.bankName, false, composer, 6, 4);
                            // The card row falls back when cardNumber is empty: with method "card"
                            // it shows destination, otherwise an empty string. For cardNumber "",
                            // method "card" and destination "X" the row shows "X"; with any other
                            // method it shows "".
                            String cardText = account.cardNumber;
                            if (cardText.length() == 0) {
                                if (Helpers.areEqual(account.method, "card")) {
                                    cardText = account.destination;
                                } else {
                                    cardText = "";
                                }
                            }
                            // The third argument is true only for the card row, unlike the name
                            // and bank rows, and this call passes different flag values from
                            // theirs.
                            InfoRows.infoRow("\u0634\u0645\u0627\u0631\u0647\u0654 \u06a9\u0627\u0631\u062a", cardText, true, composer, 390, 0);
                            ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 4.0F));
                            TextStyle captionStyle = ((AppTypography) composer.consume(typography)).caption;
                            TextLayout.text("\u0634\u0645\u0627\u0631\u0647 \u0646\u06cc\u0645\u0647\u200c\u067e\u0646\u0647\u0627\u0646 \u0646\u0634\u0627\u0646 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0686\u0647\u0627\u0631 \u0631\u0642\u0645 \u0622\u062e\u0631 \u0631\u0627 \u0628\u0627 \u06a9\u0627\u0631\u062a \u062e\u0648\u062f\u062a \u0645\u0642\u0627\u06cc\u0633\u0647 \u06a9\u0646.",
                                    null, ((AppColors) composer.consume(colors)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                            ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 8.0F));
                            // While a delete is in progress the button label switches and the
                            // button is disabled, so repeated taps cannot start a second delete.
                            String accountStatusText = payout.deleting ? "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0630\u0641\u2026"
                                    : "\u062d\u0630\u0641 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0646\u06a9\u06cc";
                            // The delete callback is a reference to deletePayoutAccount, rebuilt
                            // only for a new view model instance.
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object onDelete = composer.rememberedValue();
                            if (viewModelChanged || onDelete == empty) {
                                NoArgFunctionRef deleteRef = new NoArgFunctionRef(0, viewModel, PayoutFormViewModel.class, "deletePayoutAccount", "deletePayoutAccount()V", 0, 22);
                                composer.updateRememberedValue(deleteRef);
                                onDelete = deleteRef;
                            }
                            Function0 deleteAction = (Function0) onDelete;
                            boolean enabled = !payout.deleting;
                            Modifier fullWidth = PaddingModifiers.fillMaxWidth(modifier, 1.0F);
                            ButtonLayout.secondaryButton(accountStatusText, deleteAction, fullWidth, enabled, composer, 384, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(332043010);
                            TextStyle bodySmallStyle = ((AppTypography) composer.consume(typography)).bodySmall;
                            // Shown instead of the details when nothing is saved, in the warning
                            // colour.
                            TextLayout.text("\u0647\u0646\u0648\u0632 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0646\u06a9\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc. \u062a\u0627 \u0627\u06cc\u0646 \u067e\u0631 \u0646\u0634\u0648\u062f\u060c \u062c\u0627\u06cc\u0632\u0647 \u0648 \u062a\u0633\u0648\u06cc\u0647\u200c\u0627\u062a \u062c\u0627\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0631\u0641\u062a\u0646 \u0646\u062f\u0627\u0631\u062f.",
                                    null, ((AppColors) composer.consume(ColorLocal.LOCAL_COLORS)).warning, 0L, 0L, null, 0L, 0, false, 0, 0, bodySmallStyle, composer, 6, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        // From here the form fields always show, whether or not an account is
                        // saved, so a saved account can be edited and saved again.
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 12.0F));
                        // The holder field shows payout.accountHolder and sends every edit to
                        // onAccountHolderChanged; the field reflects the view model state, not its
                        // own copy.
                        String accountHolder = payout.accountHolder;
                        boolean holderChanged = composer.changedInstance(viewModel);
                        Object onHolder = composer.rememberedValue();
                        if (holderChanged || onHolder == empty) {
                            OneArgFunctionRef holderRef = new OneArgFunctionRef(1, viewModel, PayoutFormViewModel.class, "onAccountHolderChanged",
                                    "onAccountHolderChanged(Ljava/lang/String;)V", 0, 10);
                            composer.updateRememberedValue(holderRef);
                            onHolder = holderRef;
                        }
                        ButtonLayout.textField(accountHolder, (Function1) onHolder,
                                "\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0635\u0627\u062d\u0628 \u062d\u0633\u0627\u0628",
                                null, null,
                                "\u062f\u0642\u06cc\u0642\u0627\u064b \u0647\u0645\u0627\u0646\u200c\u0637\u0648\u0631 \u06a9\u0647 \u062f\u0631 \u0628\u0627\u0646\u06a9 \u062b\u0628\u062a \u0634\u062f\u0647\u061b \u0628\u0627\u0646\u06a9 \u062a\u0631\u0627\u06a9\u0646\u0634\u06cc \u0631\u0627 \u06a9\u0647 \u0646\u0627\u0645\u0634 \u0646\u062e\u0648\u0627\u0646\u062f \u0628\u0631\u0645\u06cc\u200c\u06af\u0631\u062f\u0627\u0646\u062f.",
                                false, false, 0, composer, 196992, 984);
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 10.0F));
                        // The bank field follows the same pattern with onAccountBankChanged and
                        // its own remembered slot.
                        String bankName = payout.bankName;
                        boolean bankChanged = composer.changedInstance(viewModel);
                        Object onBank = composer.rememberedValue();
                        if (bankChanged || onBank == empty) {
                            OneArgFunctionRef bankRef = new OneArgFunctionRef(1, viewModel, PayoutFormViewModel.class, "onAccountBankChanged",
                                    "onAccountBankChanged(Ljava/lang/String;)V", 0, 11);
                            composer.updateRememberedValue(bankRef);
                            onBank = bankRef;
                        }
                        ButtonLayout.textField(bankName, (Function1) onBank, "\u0646\u0627\u0645 \u0628\u0627\u0646\u06a9", null,
                                "\u0645\u062b\u0644\u0627\u064b \u0645\u0644\u062a\u060c \u0645\u0644\u06cc\u060c \u0633\u0627\u0645\u0627\u0646",
                                null, false, false, 0, composer, 24960, 1000);
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 10.0F));
                        // The card field follows the same pattern with onAccountCardChanged; it is
                        // the only form field here passed true and 3 where the holder and bank
                        // fields pass false and 0.
                        String cardNumber = payout.cardNumber;
                        boolean cardChanged = composer.changedInstance(viewModel);
                        Object onCard = composer.rememberedValue();
                        if (cardChanged || onCard == empty) {
                            OneArgFunctionRef cardRef = new OneArgFunctionRef(1, viewModel, PayoutFormViewModel.class, "onAccountCardChanged",
                                    "onAccountCardChanged(Ljava/lang/String;)V", 0, 12);
                            composer.updateRememberedValue(cardRef);
                            onCard = cardRef;
                        }
                        ButtonLayout.textField(cardNumber, (Function1) onCard,
                                "\u0634\u0645\u0627\u0631\u0647\u0654 \u06a9\u0627\u0631\u062a (\u06f1\u06f6 \u0631\u0642\u0645)",
                                null, null,
                                "\u0641\u0639\u0644\u0627\u064b \u0647\u0645\u0647\u0654 \u067e\u0631\u062f\u0627\u062e\u062a\u200c\u0647\u0627 \u06a9\u0627\u0631\u062a\u200c\u0628\u0647\u200c\u06a9\u0627\u0631\u062a \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f\u060c \u0628\u0631\u0627\u06cc \u0647\u0645\u06cc\u0646 \u0641\u0642\u0637 \u0634\u0645\u0627\u0631\u0647\u0654 \u06a9\u0627\u0631\u062a \u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u0648 \u0634\u0628\u0627 \u062e\u0648\u0627\u0633\u062a\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.",
                                true, false, 3, composer, 818086272, 344);
                        ResultUnwrapper.spacer(composer, PaddingModifiers.height(modifier, 12.0F));
                        // The label switches between the update and first-registration text based
                        // on account.saved.
                        String title = account.saved
                                ? "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
                                : "\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0646\u06a9\u06cc";
                        // The save callback is a reference to savePayoutAccount, remembered like
                        // the other view model callbacks in this block.
                        boolean saveChanged = composer.changedInstance(viewModel);
                        Object onSave = composer.rememberedValue();
                        if (saveChanged || onSave == empty) {
                            NoArgFunctionRef saveRef = new NoArgFunctionRef(0, viewModel, PayoutFormViewModel.class, "savePayoutAccount", "savePayoutAccount()V", 0, 23);
                            composer.updateRememberedValue(saveRef);
                            onSave = saveRef;
                        }
                        Function0 saveAction = (Function0) onSave;
                        // payout.saving is passed as the button's loading flag, so the save button
                        // reflects an in-progress save.
                        boolean saving = payout.saving;
                        Modifier fullWidth = PaddingModifiers.fillMaxWidth(modifier, 1.0F);
                        ButtonLayout.primaryButton(title, saveAction, fullWidth, false, saving, composer, 384, 40);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor used for every id; the caller must pass first, second and third in the
     * order and types the chosen case casts them to, or invoke throws ClassCastException.
     */
    public ComposeScreenLambda2(Object first, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
