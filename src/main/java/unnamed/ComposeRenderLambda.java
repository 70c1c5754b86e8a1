/*
 * Renders one of several small Compose content blocks for a single captured model object, such as
 * a social handle, invited member, notification, settlement, wallet transaction or feed, chosen by
 * an integer kind fixed at construction. Each invocation takes a Composer and change flags. When
 * the composer allows it, the call skips to the group end; otherwise it builds rows and columns by
 * hand through node creation and setter calls, then adds text, badges, spacers or a retry action.
 * Retry actions are function references to the captured object's refresh method, cached in the
 * composer's remembered slot. The kind and the target's runtime type must agree with the cast done
 * in the matching case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import net.ralrivan.core.model.EngagementFeed;
import net.ralrivan.core.model.InvitedMember;
import net.ralrivan.core.model.MemberNotification;
import net.ralrivan.core.model.Settlement;
import net.ralrivan.core.model.SocialHandle;
import net.ralrivan.core.model.WalletTransaction;

/**
 * Implements the three-argument lambda by switching on kind. It keeps no state beyond the two
 * final fields, so one instance can be invoked on every recomposition without side effects of its
 * own.
 */
public final /* synthetic */ class ComposeRenderLambda
implements ThreeArgLambda {
    // Selects which of the lambda bodies below runs.
    public final /* synthetic */ int kind;
    /**
     * The single object the selected case renders. Each case casts it to its own model type, so a
     * mismatched kind and target pairing fails with ClassCastException at the cast.
     */
    public final /* synthetic */ Object target;


    /**
     * The first argument is never read by any case. The second must be the Composer and the third
     * a boxed Integer of change flags. Every case returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Local copies of the layout constants, the remembered-value sentinel and Unit are set up
        // once, before the switch, so every case can use them.
        int kind = this.kind;
        VerticalArrangement columnTop = Arrangements.TOP;
        HorizontalArrangement rowStart = Arrangements.START;
        Modifier modifierRoot = Modifier.Companion;
        // The sentinel rememberedValue returns when nothing has been stored yet. Comparing against
        // it by identity tells the retry cases to create their callback on first composition.
        Object empty = Composer.Companion.getEmpty();
        // Only the default case assigns this. It stays null unless a feed reports a closed count
        // above zero.
        Number positiveCount = null;
        Unit unit = Unit.INSTANCE;
        Object captured = this.target;
        switch (kind) {
            case 1: {
                SocialHandle handle = (SocialHandle) captured;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // With flags 0x10, the value (0x10 & 0x11) equals 16, so the first argument is
                // false and the composer may skip. With 0x11 or 0x00 the first argument is true
                // and the body runs. When it does not run, skipToGroupEnd keeps the slot table
                // aligned.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Opens the outer row: items start from the leading edge and are centered
                    // vertically. This row holds the text column and the verification badge.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(rowStart, Alignments.CENTER_VERTICALLY, composer, 48);
                    // The composite key hash is a long; Long.hashCode folds it to an int for the
                    // node's key-hash setter.
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposeHelpers.materializeModifier(composer, modifierRoot);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // Reusable-node protocol: during first composition (inserting) a new layout
                    // node is built from the factory; on recomposition the existing node at this
                    // slot is reused. Either way, the setters below then update it in place.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Setter order follows the usual layout-node sequence: measure policy, then
                    // composition locals, then key hash (set and applied), then the materialized
                    // modifier. Each set only writes when the value differs from the stored one.
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeRuntime.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeRuntime.set(setLocals, composer, rowLocals);
                    Integer hashValue = rowHash;
                    NodeSetter setHash = NodeSetters.SET_KEY_HASH;
                    ComposeRuntime.set(setHash, composer, hashValue);
                    KeyHashSetter applyHash = NodeSetters.APPLY_KEY_HASH;
                    ComposeRuntime.applyKeyHash(composer, applyHash);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeRuntime.set(setModifier, composer, rowModifier);
                    // Weight 1.0 with fill enabled makes the nested column take the row width left
                    // over after the trailing badge.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnTop, Alignments.START, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelpers.materializeModifier(composer, weight);
                    // The column node is started before the row is closed, so it becomes the row's
                    // first child. It is created or reused on the same rule as the row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(setPolicy, composer, columnPolicy);
                    ComposeRuntime.set(setLocals, composer, columnLocals);
                    // Writes the column's key hash with the same set and apply setters the row
                    // used, in one helper call.
                    ComposeShortcuts.updateKeyHash(columnHash, composer, setHash, composer, applyHash);
                    ComposeRuntime.set(setModifier, composer, columnModifier);
                    String platform = handle.platform;
                    // Four known platform keys are swapped for fixed display strings; any other
                    // value is shown unchanged. A string switch throws NullPointerException on
                    // null, so handle.platform must be non-null here.
                    switch (platform) {
                        case "linkedin":
                            platform = "\u0644\u06cc\u0646\u06a9\u062f\u06cc\u0646";
                            break;
                        case "instagram":
                            platform = "\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645";
                            break;
                        case "x":
                            platform = "\u0627\u06cc\u06a9\u0633";
                            break;
                        case "youtube":
                            platform = "\u06cc\u0648\u062a\u06cc\u0648\u0628";
                            break;
                        default:
                            break;
                    }
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // Typography and palette come from composition locals via consume, so the text
                    // restyles when the surrounding theme provides different values.
                    Texts.text(platform, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131070);
                    // The username always gets a leading '@' and is drawn through the
                    // left-to-right text helper in the muted color.
                    String username = "@" + handle.username;
                    TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                    CompositionLocal paletteLocal = ContentColors.LOCAL_PALETTE;
                    AppWidgets.ltrText(username, null, labelStyle, ((Palette) composer.consume(paletteLocal)).muted, 0, composer, 0, 18);
                    // This endNode closes the column. The badge that follows is therefore a
                    // sibling of the column inside the row.
                    composer.endNode();
                    // The two branches use distinct replace-group keys, so the composer can tell
                    // which badge it stored when verified flips and replace that content instead
                    // of diffing across branches.
                    if (handle.verified) {
                        composer.startReplaceGroup(462639965);
                        AppWidgets.statusBadge("\u062a\u0623\u06cc\u06cc\u062f \u0634\u062f\u0647", ((Palette) composer.consume(paletteLocal)).success, null, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(462730268);
                        AppWidgets.statusBadge("\u062a\u0623\u06cc\u06cc\u062f \u0646\u0634\u062f\u0647", ((Palette) composer.consume(paletteLocal)).warning, null, composer, 6);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer row. Anything emitted after this point lands below the row
                    // in the caller's layout, not inside it.
                    composer.endNode();
                    String note = handle.verificationInstruction;
                    // A null or empty instruction emits only an empty replace group under its own
                    // key. This keeps group structure stable when the note appears or disappears
                    // between compositions.
                    if (note != null && note.length() != 0) {
                        // The helper is given this branch's group key and a 6.0 spacing before the
                        // note. The endReplaceGroup below closes that branch's group.
                        ComposeShortcuts.spacerGroup(composer, 56599570, modifierRoot, 6.0F, composer);
                        TextStyle noteStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                        Texts.text(note, null, ((Palette) composer.consume(paletteLocal)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(56757174);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders a retry entry whose action calls refresh on the captured Refreshable.
            case 4: {
                Refreshable refreshable = (Refreshable) captured;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The callback is rebuilt only when the captured instance differs from the
                    // last composition or none is stored. Otherwise the same reference object is
                    // passed on, so retryItem sees an unchanged argument and can skip.
                    boolean refreshableChanged = composer.changedInstance(refreshable);
                    Object onRetry = composer.rememberedValue();
                    if (refreshableChanged || onRetry == empty) {
                        FunctionReference reference = new FunctionReference(0, refreshable, Refreshable.class, "refresh", "refresh()V", 0, 3);
                        composer.updateRememberedValue(reference);
                        onRetry = reference;
                    }
                    AppWidgets.retryItem(null, (ValueSupplier) onRetry, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders a fixed title and muted explanation with 8 and 14 spacing, then a full-width
            // primary button whose click calls refresh on the captured Reconnect.
            case 6: {
                Reconnect reconnect = (Reconnect) captured;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    Texts.text("\u0628\u0631\u0631\u0633\u06cc \u0639\u0636\u0648\u06cc\u062a \u062a\u0644\u06af\u0631\u0627\u0645 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a",
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).titleMedium, composer, 6, 0, 131070);
                    Spacers.spacer(composer, Sizing.height(modifierRoot, 8.0F));
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                    Texts.text("\u0627\u06cc\u0646 \u0645\u0634\u06a9\u0644 \u0627\u0632 \u0633\u0645\u062a \u0645\u0627\u0633\u062a\u060c \u0646\u0647 \u0627\u0632 \u062d\u0633\u0627\u0628 \u062a\u0648. \u06a9\u0645\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646.",
                            null, ((Palette) composer.consume(ContentColors.LOCAL_PALETTE)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    Spacers.spacer(composer, Sizing.height(modifierRoot, 14.0F));
                    // Same caching rule as the other retry cases: a new function reference only on
                    // a changed instance or the first composition.
                    boolean reconnectChanged = composer.changedInstance(reconnect);
                    Object onRetry = composer.rememberedValue();
                    if (reconnectChanged || onRetry == empty) {
                        FunctionReference reference = new FunctionReference(0, reconnect, Reconnect.class, "refresh", "refresh()V", 0, 10);
                        composer.updateRememberedValue(reference);
                        onRetry = reference;
                    }
                    // fillMaxWidth(1.0F) stretches the button across the parent's full width.
                    AppWidgets.primaryButton("\u0628\u0631\u0631\u0633\u06cc \u062f\u0648\u0628\u0627\u0631\u0647", (ValueSupplier) onRetry,
                            Sizing.fillMaxWidth(modifierRoot, 1.0F), false, composer, 390, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Builds an invited-member row: a weighted column with the display name and points,
            // then a status badge at the trailing end.
            case 7: {
                InvitedMember member = (InvitedMember) captured;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The row and nested column are emitted with the same node protocol and setter
                    // order as the social-handle case.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(rowStart, Alignments.CENTER_VERTICALLY, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposeHelpers.materializeModifier(composer, modifierRoot);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeRuntime.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeRuntime.set(setLocals, composer, rowLocals);
                    Integer hashValue = rowHash;
                    NodeSetter setHash = NodeSetters.SET_KEY_HASH;
                    ComposeRuntime.set(setHash, composer, hashValue);
                    KeyHashSetter applyHash = NodeSetters.APPLY_KEY_HASH;
                    ComposeRuntime.applyKeyHash(composer, applyHash);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeRuntime.set(setModifier, composer, rowModifier);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnTop, Alignments.START, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelpers.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(setPolicy, composer, columnPolicy);
                    ComposeRuntime.set(setLocals, composer, columnLocals);
                    ComposeShortcuts.updateKeyHash(columnHash, composer, setHash, composer, applyHash);
                    ComposeRuntime.set(setModifier, composer, columnModifier);
                    // Falls back from name to handle, then to a fixed label. For example, a name
                    // of "" and a handle of "abc" shows "abc"; both empty shows the fixed label.
                    // Both fields are read with length(), so neither may be null.
                    String name = member.name;
                    if (name.length() == 0) {
                        name = member.handle;
                        if (name.length() == 0) {
                            name = "\u0639\u0636\u0648 \u062a\u0627\u0632\u0647";
                        }
                    }
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    Texts.text(name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131070);
                    // Points are formatted by the shared number formatter and followed by a fixed
                    // suffix, e.g. formatNumber(1200) plus the suffix.
                    String points = Formats.formatNumber(member.points).concat(" \u0627\u0645\u062a\u06cc\u0627\u0632");
                    TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                    CompositionLocal paletteLocal = ContentColors.LOCAL_PALETTE;
                    Texts.text(points, null, ((Palette) composer.consume(paletteLocal)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    // Closes the column so the status badge is placed beside it in the row.
                    composer.endNode();
                    // Only "awarded" and "rejected" get their own badge and color (success,
                    // danger). Every other status value falls to the warning badge. Each branch
                    // has its own group key.
                    String status = member.status;
                    if (ComposeHelpers.areEqual(status, "awarded")) {
                        composer.startReplaceGroup(-1588345440);
                        AppWidgets.statusBadge("\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f", ((Palette) composer.consume(paletteLocal)).success, null, composer, 6);
                        composer.endReplaceGroup();
                    } else if (ComposeHelpers.areEqual(status, "rejected")) {
                        composer.startReplaceGroup(-1588342757);
                        AppWidgets.statusBadge("\u0631\u062f \u0634\u062f", ((Palette) composer.consume(paletteLocal)).danger, null, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1588340416);
                        AppWidgets.statusBadge("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631", ((Palette) composer.consume(paletteLocal)).warning, null, composer, 6);
                        composer.endReplaceGroup();
                    }
                    // Closes the row opened for this member.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Builds a notification entry as a top-aligned row so a multi-line body does not
            // center the unread dot vertically.
            case 9: {
                MemberNotification notification = (MemberNotification) captured;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    RowPolicy rowPolicy = RowLayout.measurePolicy(rowStart, Alignments.TOP, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposeHelpers.materializeModifier(composer, modifierRoot);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeRuntime.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeRuntime.set(setLocals, composer, rowLocals);
                    Integer hashValue = rowHash;
                    NodeSetter setHash = NodeSetters.SET_KEY_HASH;
                    ComposeRuntime.set(setHash, composer, hashValue);
                    KeyHashSetter applyHash = NodeSetters.APPLY_KEY_HASH;
                    ComposeRuntime.applyKeyHash(composer, applyHash);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeRuntime.set(setModifier, composer, rowModifier);
                    // Unread entries get an 8-size circle in the accent color followed by a 9-size
                    // gap. Read entries emit an empty group so the column keeps the same position
                    // in the group structure.
                    if (!notification.read) {
                        // Unread marker dot.
                        composer.startReplaceGroup(-820257687);
                        // The clip to a circle is applied before the background, so the accent
                        // fill is drawn inside the circular shape.
                        Boxes.box(Backgrounds.background(Clipping.clip(Sizing.size(modifierRoot, 8.0F), RoundShapes.CIRCLE), ((Palette) composer.consume(ContentColors.LOCAL_PALETTE)).accent, BasicShapes.RECTANGLE), composer, 0);
                        Spacers.spacer(composer, Sizing.size(modifierRoot, 9.0F));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-819986685);
                        composer.endReplaceGroup();
                    }
                    // This column has no weight and uses the plain root modifier, so it sizes to
                    // its content rather than filling the rest of the row.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnTop, Alignments.START, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelpers.materializeModifier(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(setPolicy, composer, columnPolicy);
                    ComposeRuntime.set(setLocals, composer, columnLocals);
                    ComposeShortcuts.updateKeyHash(columnHash, composer, setHash, composer, applyHash);
                    ComposeRuntime.set(setModifier, composer, columnModifier);
                    String title = notification.title;
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // Content is stacked as title, 3 gap, muted body, 5 gap, muted date, each
                    // styled from the current typography.
                    Texts.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).titleSmall, composer, 0, 0, 131070);
                    Spacers.spacer(composer, Sizing.height(modifierRoot, 3.0F));
                    String body = notification.body;
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                    CompositionLocal paletteLocal = ContentColors.LOCAL_PALETTE;
                    Texts.text(body, null, ((Palette) composer.consume(paletteLocal)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    Spacers.spacer(composer, Sizing.height(modifierRoot, 5.0F));
                    // createdAt is turned into text by the project's date formatter before
                    // display.
                    String date = PersianDate.format(notification.createdAt);
                    TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                    Texts.text(date, null, ((Palette) composer.consume(paletteLocal)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    // The first endNode closes the column and the second closes the row, in
                    // reverse order of opening.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws the captured item's icon with default arguments for the remaining parameters.
            case 10: {
                IconItem item = (IconItem) captured;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    IconView.draw(item.icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Retry entry for the captured DeletionState, with the same remembered
            // function-reference caching as the other retry cases.
            case 13: {
                DeletionState deletionState = (DeletionState) captured;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean stateChanged = composer.changedInstance(deletionState);
                    Object onRetry = composer.rememberedValue();
                    if (stateChanged || onRetry == empty) {
                        FunctionReference reference = new FunctionReference(0, deletionState, DeletionState.class, "refresh", "refresh()V", 0, 24);
                        composer.updateRememberedValue(reference);
                        onRetry = reference;
                    }
                    AppWidgets.retryItem(null, (ValueSupplier) onRetry, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Builds a settlement row: a weighted column with points, amount-and-date details and
            // an optional note, then a paid or voided badge.
            case 14: {
                Settlement settlement = (Settlement) captured;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    RowPolicy rowPolicy = RowLayout.measurePolicy(rowStart, Alignments.CENTER_VERTICALLY, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposeHelpers.materializeModifier(composer, modifierRoot);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeRuntime.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeRuntime.set(setLocals, composer, rowLocals);
                    Integer hashValue = rowHash;
                    NodeSetter setHash = NodeSetters.SET_KEY_HASH;
                    ComposeRuntime.set(setHash, composer, hashValue);
                    KeyHashSetter applyHash = NodeSetters.APPLY_KEY_HASH;
                    ComposeRuntime.applyKeyHash(composer, applyHash);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeRuntime.set(setModifier, composer, rowModifier);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnTop, Alignments.START, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelpers.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(setPolicy, composer, columnPolicy);
                    ComposeRuntime.set(setLocals, composer, columnLocals);
                    ComposeShortcuts.updateKeyHash(columnHash, composer, setHash, composer, applyHash);
                    ComposeRuntime.set(setModifier, composer, columnModifier);
                    String points = Formats.formatNumber(settlement.points).concat(" \u0627\u0645\u062a\u06cc\u0627\u0632");
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    Texts.text(points, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131070);
                    // The details line is assembled in a builder so the amount and its separator
                    // are included only when the amount is positive.
                    StringBuilder builder = new StringBuilder();
                    double amount = settlement.amountToman;
                    // Zero or negative amounts are left out entirely. A positive amount is rounded
                    // with Math.rint, which rounds halves to the even neighbor: 1500.5 becomes
                    // 1500 and 1501.5 becomes 1502.
                    if (amount > 0.0) {
                        builder.append(Formats.formatNumber((long) Math.rint(amount)).concat(" \u062a\u0648\u0645\u0627\u0646"));
                        builder.append(" \u00b7 ");
                    }
                    // The settled date is always appended last. With no positive amount, the line
                    // is just the date.
                    String details = builder.append(PersianDate.format(settlement.settledAt)).toString();
                    TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                    CompositionLocal paletteLocal = ContentColors.LOCAL_PALETTE;
                    Texts.text(details, null, ((Palette) composer.consume(paletteLocal)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    // The note is shown only when non-empty, under its own group key; an empty
                    // note still opens and closes an empty group. note must be non-null because
                    // length() is called on it directly.
                    if (settlement.note.length() > 0) {
                        composer.startReplaceGroup(-1502678061);
                        String description = settlement.note;
                        TextStyle descriptionStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                        Texts.text(description, null, ((Palette) composer.consume(paletteLocal)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1502562183);
                        composer.endReplaceGroup();
                    }
                    // Closes the column before the badge so the badge sits at the row's trailing
                    // end.
                    composer.endNode();
                    String voidReason = settlement.voidReason;
                    // A non-empty void reason shows the danger badge. A null or empty one shows
                    // the success badge.
                    if (voidReason != null && voidReason.length() != 0) {
                        composer.startReplaceGroup(1103395697);
                        AppWidgets.statusBadge("\u0628\u0627\u0637\u0644 \u0634\u062f", ((Palette) composer.consume(paletteLocal)).danger, null, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1103483086);
                        AppWidgets.statusBadge("\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f", ((Palette) composer.consume(paletteLocal)).success, null, composer, 6);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Builds a wallet-transaction row: a weighted column with label and date, then a
            // signed, colored amount at the trailing end.
            case 15: {
                WalletTransaction transaction = (WalletTransaction) captured;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    RowPolicy rowPolicy = RowLayout.measurePolicy(rowStart, Alignments.CENTER_VERTICALLY, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposeHelpers.materializeModifier(composer, modifierRoot);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeRuntime.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeRuntime.set(setLocals, composer, rowLocals);
                    Integer hashValue = rowHash;
                    NodeSetter setHash = NodeSetters.SET_KEY_HASH;
                    ComposeRuntime.set(setHash, composer, hashValue);
                    KeyHashSetter applyHash = NodeSetters.APPLY_KEY_HASH;
                    ComposeRuntime.applyKeyHash(composer, applyHash);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeRuntime.set(setModifier, composer, rowModifier);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnTop, Alignments.START, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelpers.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(setPolicy, composer, columnPolicy);
                    ComposeRuntime.set(setLocals, composer, columnLocals);
                    ComposeShortcuts.updateKeyHash(columnHash, composer, setHash, composer, applyHash);
                    ComposeRuntime.set(setModifier, composer, columnModifier);
                    String title = transaction.description;
                    long amount = transaction.points;
                    // An empty description falls back to the transaction type, e.g. description ""
                    // and type "bonus" displays "bonus".
                    String label = title.length() == 0 ? transaction.type : title;
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    Texts.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131070);
                    String date = PersianDate.format(transaction.createdAt);
                    TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                    CompositionLocal paletteLocal = ContentColors.LOCAL_PALETTE;
                    Texts.text(date, null, ((Palette) composer.consume(paletteLocal)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    // Closes the column so the signed amount is placed beside it in the row.
                    composer.endNode();
                    // Positive amounts get a plus sign. Zero and negative amounts take the other
                    // branch: the value is negated and prefixed with the minus sign character
                    // U+2212. So -250 renders as U+2212 followed by formatNumber(250), and 0
                    // renders as U+2212 followed by formatNumber(0).
                    String signedAmount = amount > 0L ? "+".concat(Formats.formatNumber(amount)) : "\u2212".concat(Formats.formatNumber(-amount));
                    TextStyle amountStyle = ((Typography) composer.consume(typographyLocal)).titleSmall;
                    long amountColor;
                    // The color follows the same test as the sign: above zero uses success,
                    // otherwise danger. Each branch opens its own replace group, and the shared
                    // endReplaceGroup below closes whichever was opened.
                    if (amount > 0L) {
                        composer.startReplaceGroup(-85705633);
                        amountColor = ((Palette) composer.consume(paletteLocal)).success;
                    } else {
                        composer.startReplaceGroup(-85704546);
                        amountColor = ((Palette) composer.consume(paletteLocal)).danger;
                    }
                    composer.endReplaceGroup();
                    Texts.text(signedAmount, null, amountColor, 0L, 0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 0, 0, 131066);
                    // Closes the row opened for this transaction.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Retry entry for the captured Reloader. The reference is assigned straight to onRetry
            // and then stored, with the same change-or-empty rule as the other retry cases.
            case 16: {
                Reloader reloader = (Reloader) captured;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean reloaderChanged = composer.changedInstance(reloader);
                    Object onRetry = composer.rememberedValue();
                    if (reloaderChanged || onRetry == empty) {
                        onRetry = new FunctionReference(0, reloader, Reloader.class, "refresh", "refresh()V", 0, 25);
                        composer.updateRememberedValue(onRetry);
                    }
                    AppWidgets.retryItem(null, (ValueSupplier) onRetry, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Handles every kind not listed above. It casts the target to a feed that may be null,
            // and shows one muted note with an optional closed-count suffix.
            default: {
                EngagementFeed feed = (EngagementFeed) captured;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String suffix;
                    // A null feed, or a closedCount of zero or below, leaves positiveCount null
                    // and the suffix empty. For closedCount 3, the suffix is " (" plus
                    // formatNumber(3) plus a fixed label and ")".
                    if (feed != null) {
                        int closedCount = feed.closedCount;
                        Number boxedCount = closedCount;
                        if (closedCount > 0) {
                            positiveCount = boxedCount;
                        }
                        if (positiveCount != null) {
                            suffix = ComposeShortcuts.concat(" (", Formats.formatNumber(positiveCount.intValue()),
                                    " \u062c\u0639\u0628\u0647\u0654 \u0628\u0633\u062a\u0647)");
                        } else {
                            suffix = "";
                        }
                    } else {
                        suffix = "";
                    }
                    // The fixed message is concatenated with the suffix computed above, so with no
                    // positive count it is displayed unchanged.
                    String message = "\u06a9\u0627\u0631\u0647\u0627\u06cc \u062a\u0645\u0627\u0645\u200c\u0634\u062f\u0647 \u0648 \u0645\u0646\u0642\u0636\u06cc \u0627\u06cc\u0646\u062c\u0627 \u0641\u0647\u0631\u0633\u062a \u0646\u0645\u06cc\u200c\u0634\u0648\u0646\u062f\u061b \u0627\u0645\u062a\u06cc\u0627\u0632\u0634\u0627\u0646 \u062f\u0631 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0648 \u0631\u062f\u06cc\u0641\u0634\u0627\u0646 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0627\u0633\u062a."
                            .concat(suffix);
                    TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                    Texts.text(message, null, ((Palette) composer.consume(ContentColors.LOCAL_PALETTE)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the case selector and its captured model object. Nothing checks that they match; the
     * mismatch only surfaces as a cast failure when invoke runs.
     */
    public /* synthetic */ ComposeRenderLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
