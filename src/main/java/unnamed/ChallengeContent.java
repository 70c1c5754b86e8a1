/*
 * Renders several unrelated pieces of a monthly invite challenge screen through one
 * ThreeArgLambda, choosing the body by the kind value given at construction. render casts first
 * and second to whatever that kind expects, takes the Composer from its second argument and the
 * changed bit mask from its third. Only case 6 reads the first argument, as a RowScope. Each body
 * asks the composer whether it must run and otherwise skips to the group end, keeping the earlier
 * output. Layouts are emitted by hand as start, create-or-use, set and end node sequences, and
 * callbacks for buttons and tabs live in remembered slots so they are rebuilt only when their
 * receiver changes.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;

import net.ralrivan.core.model.ChallengeStanding;
import net.ralrivan.core.model.MonthlyChallenge;

/**
 * Several composable content lambdas and span helpers behind one class; {@link #kind} selects the body that runs.
 */
public final class ChallengeContent implements ThreeArgLambda {
    /**
     * Selects which body render composes; a value with no matching case makes render return Unit
     * without emitting anything.
     */
    public final int kind;
    /**
     * First captured input, whose runtime type depends on kind, for example the leaderboard title
     * for kind 0 or the selected tab label for kind 6. A type that does not match kind makes the
     * cast in render throw ClassCastException.
     */
    public final Object first;
    /**
     * Second captured input, also cast per kind: a ChallengeStanding for kind 0, a
     * MonthlyChallenge for kinds 1 and 2, a State for kind 5, a SelectionModel for kind 6.
     */
    public final Object second;

    /**
     * Stores the three values as given; nothing here ties first and second to kind, so a wrong
     * pairing only fails later when render casts them.
     */
    public ChallengeContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Composes the body chosen by kind and always returns Unit. p2 must be the current Composer
     * and p3 a boxed Integer of change flags. The shared modifier, arrangements and remember
     * sentinel are fetched once up front because several branches use them.
     */
    @Override
    public final Object render(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Arrangement.Vertical topArrangement = Arrangements.top;
        Arrangement.Horizontal startArrangement = Arrangements.start;
        Modifier modifier = Modifier.Companion;
        // Sentinel that rememberedValue returns when a slot holds nothing yet; kinds 5, 6 and 7
        // compare against it by identity to decide whether to build and store a callback.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        int zero = 0;
        switch (kind) {
            case 0:
                {
                    // One leaderboard row: rank label, avatar, name and the counts column.
                    String title = (String) first;
                    ChallengeStanding standing = (ChallengeStanding) second;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // The body runs only when shouldExecute allows it; otherwise the else branch
                    // calls skipToGroupEnd so the composer keeps the row it emitted last time.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The outer row centers its children vertically and places them from the
                        // start: title, a 10-wide spacer, the avatar, the name column and the
                        // counts column.
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(startArrangement, Alignments.centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier rowModifier = ComposeHelpers.materialize(composer, modifier);
                        NodeFactory factory = NodeSetters.factory;
                        // Every node follows the same order: start a reusable node, create it
                        // while the composer is inserting or reuse the existing one otherwise, set
                        // measure policy, locals, key hash and modifier, and finally close it with
                        // endNode. A missing or misplaced endNode would attach later children to
                        // the wrong parent.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.measurePolicy;
                        Updaters.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.locals;
                        Updaters.set(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.keyHash;
                        Updaters.set(setKeyHash, composer, boxedKeyHash);
                        KeyHashCallback keyHashCallback = NodeSetters.keyHashCallback;
                        Updaters.applyKeyHash(composer, keyHashCallback);
                        NodeSetter setModifier = NodeSetters.modifier;
                        Updaters.set(setModifier, composer, rowModifier);
                        // The title uses the subtle color from the contentColors composition
                        // local; the invites line reads the same local again.
                        TextStyle titleStyle = Theme.typography(composer).bodyStyle;
                        CompositionLocal contentColors = ColorLocals.contentColors;
                        TextViews.text(title, null, ((ColorPalette) composer.consume(contentColors)).subtle, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        Spacers.spacer(composer, Sizes.width(modifier, 10.0F));
                        // The avatar receives standing.name, the same string shown in the name
                        // column.
                        Avatars.avatar(standing.name, composer, 0);
                        // The name column takes weight 1, so it fills the width left over after
                        // the title, spacer, avatar and counts. It is padded through
                        // Paddings.symmetric with 10 and 0.
                        UiModifier nameModifier = Paddings.symmetric(new WeightModifier(1.0F, true), 10.0F, 0.0F, 2);
                        MeasurePolicy namePolicy = ColumnLayout.measurePolicy(topArrangement, Alignments.start, composer, 0);
                        int nameKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier nameColumnModifier = ComposeHelpers.materialize(composer, nameModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, namePolicy);
                        Updaters.set(setLocals, composer, nameLocals);
                        // This is the same key-hash step as in the outer row, folded into one
                        // shared helper call.
                        SharedInlines.setKeyHash(nameKeyHash, composer, setKeyHash, composer, keyHashCallback);
                        Updaters.set(setModifier, composer, nameColumnModifier);
                        // Both branches show standing.name in caption style, but ltr standings go
                        // through the ltrText widget. The two replace groups carry different keys
                        // so the composer can tell which branch ran last and swap content when ltr
                        // flips.
                        if (standing.ltr) {
                            composer.startReplaceGroup(143745656);
                            Widgets.ltrText(standing.name, null, Theme.typography(composer).captionStyle, 0L, 0, composer, 0, 26);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(143857659);
                            TextViews.text(standing.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).captionStyle, composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        }
                        // A fixed marker in the primary color appears under the name only for the
                        // user's own standing. The empty else group keeps the group structure the
                        // same shape, so toggling you does not shift later slots.
                        if (standing.you) {
                            composer.startReplaceGroup(144017185);
                            TextStyle youStyle = Theme.typography(composer).headlineStyle;
                            TextViews.text("\u062a\u0648", null, Theme.colors(composer).primary, 0L, 0L, null, 0L, 0, false, 0, 0, youStyle, composer, 6, 0,
                                    131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(144129219);
                            composer.endReplaceGroup();
                        }
                        // Closes the name column so that the counts column becomes its sibling
                        // inside the row rather than its child.
                        composer.endNode();
                        // End-aligned column that holds the two count lines.
                        MeasurePolicy countsPolicy = ColumnLayout.measurePolicy(topArrangement, Alignments.end, composer, 48);
                        int countsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap countsLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier countsModifier = ComposeHelpers.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, countsPolicy);
                        Updaters.set(setLocals, composer, countsLocals);
                        SharedInlines.setKeyHash(countsKeyHash, composer, setKeyHash, composer, keyHashCallback);
                        Updaters.set(setModifier, composer, countsModifier);
                        // The active count is formatted and then followed by a fixed suffix. For
                        // example, actives 4 gives the formatted 4 plus that suffix, drawn in the
                        // primary color.
                        String activesText = Numbers.format(standing.actives).concat(" \u0641\u0639\u0627\u0644");
                        TextStyle activesStyle = Theme.typography(composer).bodyStyle;
                        TextViews.text(activesText, null, Theme.colors(composer).primary, 0L, 0L, null, 0L, 0, false, 0, 0, activesStyle, composer, 0, 0, 131066);
                        // The invite count sits between a fixed prefix and a fixed suffix, drawn
                        // in headline style and the subtle color below the actives line.
                        String invitesText = SharedInlines.concat("\u0627\u0632 ", Numbers.format(standing.invites), " \u0639\u0636\u0648");
                        TextStyle invitesStyle = Theme.typography(composer).headlineStyle;
                        TextViews.text(invitesText, null, ((ColorPalette) composer.consume(contentColors)).subtle, 0L, 0L, null, 0L, 0, false, 0, 0, invitesStyle, composer, 0, 0, 131066);
                        // The first endNode closes the counts column and the second closes the
                        // outer row opened at the top of this case.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Rules sheet of the monthly challenge.
                    String startDate = (String) first;
                    MonthlyChallenge challenge = (MonthlyChallenge) second;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // Same shouldExecute gate as the leaderboard row, except that here the
                    // executing path returns from inside the if.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Heading in body style, followed by an 8-high spacer before the bullets.
                        TextViews.text("\u0686\u0637\u0648\u0631 \u062d\u0633\u0627\u0628 \u0645\u06cc\u200c\u0634\u0648\u062f",
                                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocals.local)).bodyStyle, composer, 6, 0, 131070);
                        Spacers.spacer(composer, Sizes.height(modifier, 8.0F));
                        // Rules are collected into a builder list, and ComposeHelpers.build turns
                        // it into the list that is iterated.
                        List rules = ComposeHelpers.listBuilder();
                        rules.add("\u0647\u0631 \u0639\u0636\u0648\u06cc \u06a9\u0647 \u062f\u0631 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0639\u0636\u0648 \u062a\u0627\u0632\u0647 \u0628\u06cc\u0627\u0648\u0631\u062f \u062e\u0648\u062f\u06a9\u0627\u0631 \u062f\u0631 \u062c\u062f\u0648\u0644 \u0627\u0633\u062a. \u0648\u0631\u0648\u062f \u062c\u062f\u0627\u06af\u0627\u0646\u0647 \u0648 \u06a9\u0627\u0645\u0646\u062a \u0632\u06cc\u0631 \u067e\u0633\u062a \u0634\u0631\u0637 \u0646\u06cc\u0633\u062a.");
                        rules.add("\u0633\u062a\u0648\u0646 \u00ab\u0639\u0636\u0648\u00bb \u0627\u0632 \u0644\u062d\u0638\u0647\u0654 \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u062f\u0648\u0633\u062a\u062a \u067e\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f\u060c \u062d\u062a\u06cc \u0627\u06af\u0631 \u0647\u0646\u0648\u0632 \u062a\u0644\u06af\u0631\u0627\u0645 \u0648\u0635\u0644 \u0646\u06a9\u0631\u062f\u0647 \u0628\u0627\u0634\u062f.");
                        rules.add("\u0631\u062a\u0628\u0647 \u0628\u0627 \u00ab\u0639\u0636\u0648 \u0641\u0639\u0627\u0644\u00bb \u0628\u0633\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f: \u06a9\u0633\u06cc \u06a9\u0647 \u062b\u0628\u062a\u200c\u0646\u0627\u0645\u0634 \u06a9\u0627\u0645\u0644 \u0634\u062f\u0647 \u0648 \u0627\u0632 \u0631\u0648\u0632\u06cc \u06a9\u0647 \u0622\u0645\u062f\u0647 \u062f\u0633\u062a\u200c\u06a9\u0645 \u06cc\u06a9\u200c\u0633\u0648\u0645 \u06a9\u0627\u0631\u0647\u0627\u06cc \u0628\u0627\u0632 \u0634\u062f\u0647 \u0628\u0631\u0627\u06cc\u0634 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0627\u062f\u0647 \u0628\u0627\u0634\u062f.");
                        rules.add("\u06a9\u062f \u062f\u0639\u0648\u062a \u062e\u0648\u062f\u062a \u0648 \u062a\u06af\u200c\u06a9\u0631\u062f\u0646 \u062f\u0648\u0633\u062a\u062a \u0632\u06cc\u0631 \u067e\u0633\u062a\u200c\u0647\u0627\u06cc \u0645\u0627 \u0628\u0647 \u06cc\u06a9 \u0627\u0646\u062f\u0627\u0632\u0647 \u0634\u0645\u0631\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.");
                        // The date rule is added only when startDate is non-empty and becomes the
                        // fifth entry. An empty startDate therefore gives seven bullets, and a
                        // non-empty one gives eight.
                        if (startDate.length() > 0) {
                            rules.add("\u0634\u0645\u0627\u0631\u0634 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0627\u0632 "
                                    + startDate
                                    + " \u0634\u0631\u0648\u0639 \u0634\u062f\u0647. \u06a9\u0633\u0627\u0646\u06cc \u06a9\u0647 \u067e\u06cc\u0634 \u0627\u0632 \u0622\u0646 \u0639\u0636\u0648 \u0634\u062f\u0647\u200c\u0627\u0646\u062f \u062f\u0631 \u062c\u062f\u0648\u0644 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0646\u0645\u06cc\u200c\u0622\u06cc\u0646\u062f.");
                        }
                        // challenge.minInvites is formatted into this rule, so the text follows
                        // the challenge's threshold without other edits.
                        rules.add("\u062c\u0627\u06cc\u0632\u0647 \u0628\u062f\u0648\u0646 " + Numbers.format(challenge.minInvites)
                                + " \u0639\u0636\u0648 \u0641\u0639\u0627\u0644 \u0628\u0647 \u06a9\u0633\u06cc \u0646\u0645\u06cc\u200c\u0631\u0633\u062f \u0648 \u0628\u0647 \u062f\u0648\u0631\u0647\u0654 \u0628\u0639\u062f \u0645\u06cc\u200c\u0631\u0648\u062f.");
                        rules.add("\u0627\u06af\u0631 \u062f\u0648 \u0646\u0641\u0631 \u0645\u0633\u0627\u0648\u06cc \u0634\u0648\u0646\u062f\u060c \u06a9\u0633\u06cc \u06a9\u0647 \u0632\u0648\u062f\u062a\u0631 \u0628\u0647 \u0622\u0646 \u0639\u062f\u062f \u0631\u0633\u06cc\u062f\u0647 \u0628\u0631\u0646\u062f\u0647 \u0627\u0633\u062a.");
                        rules.add("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0639\u0627\u062f\u06cc \u062f\u0639\u0648\u062a \u0633\u0631 \u062c\u0627\u06cc\u0634 \u0645\u06cc\u200c\u0645\u0627\u0646\u062f\u061b \u0627\u06cc\u0646 \u062c\u0627\u06cc\u0632\u0647 \u0639\u0644\u0627\u0648\u0647 \u0628\u0631 \u0622\u0646 \u0627\u0633\u062a.");
                        List builtRules = ComposeHelpers.build(rules);
                        // One replace group with a fixed key wraps the loop, so the varying number
                        // of rule rows stays inside a single group ahead of the closing note.
                        composer.startReplaceGroup(-207548447);
                        ListIterator iterator = builtRules.listIterator(0);
                        while (iterator.hasNext()) {
                            String rule = (String) iterator.next();
                            // Each rule becomes a top-aligned, padded row with two children: the
                            // bullet, then the rule text padded away from it.
                            UiModifier rowPadding = Paddings.sides(modifier, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                            MeasurePolicy rowPolicy = RowLayout.measurePolicy(startArrangement, Alignments.top, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            UiModifier rowModifier = ComposeHelpers.materialize(composer, rowPadding);
                            NodeFactory factory = NodeSetters.factory;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(NodeSetters.measurePolicy, composer, rowPolicy);
                            Updaters.set(NodeSetters.locals, composer, locals);
                            Integer boxedKeyHash = keyHash;
                            Updaters.set(NodeSetters.keyHash, composer, boxedKeyHash);
                            Updaters.applyKeyHash(composer, NodeSetters.keyHashCallback);
                            Updaters.set(NodeSetters.modifier, composer, rowModifier);
                            CompositionLocal typographyLocal = TypographyLocals.local;
                            // The bullet and the rule text share the label style and the subtle
                            // content color.
                            TextStyle bulletStyle = ((TypographySet) composer.consume(typographyLocal)).labelStyle;
                            CompositionLocal contentColors = ColorLocals.contentColors;
                            TextViews.text("\u2022", null, ((ColorPalette) composer.consume(contentColors)).subtle, 0L, 0L, null, 0L, 0, false, 0, 0, bulletStyle, composer, 6, 0,
                                    131066);
                            UiModifier ruleModifier = Paddings.sides(modifier, 6.0F, 0.0F, 0.0F, 0.0F, 14);
                            TextStyle ruleStyle = ((TypographySet) composer.consume(typographyLocal)).labelStyle;
                            TextViews.text(rule, ruleModifier, ((ColorPalette) composer.consume(contentColors)).subtle, 0L, 0L, null, 0L, 0, false, 0, 0, ruleStyle, composer, 48, 0, 131064);
                            // Closes this rule's row before the next iteration opens another one.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // A closing note in headline style and the subtle color follows the full
                        // list of rules.
                        TextStyle noteStyle = ((TypographySet) composer.consume(TypographyLocals.local)).headlineStyle;
                        TextViews.text("\u062c\u0627\u06cc\u0632\u0647 \u067e\u0633 \u0627\u0632 \u062a\u0623\u06cc\u06cc\u062f \u062a\u06cc\u0645 \u0646\u0645\u0648\u0646\u0647 \u062f\u0631 \u067e\u0627\u06cc\u0627\u0646 \u0645\u0627\u0647 \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0631\u0646\u062f\u0647 \u0648\u0627\u0631\u06cc\u0632 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0627\u0632 \u0647\u0645\u0627\u0646 \u0645\u0633\u06cc\u0631 \u0647\u0645\u06cc\u0634\u06af\u06cc \u0642\u0627\u0628\u0644 \u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0633\u062a.",
                                null, ((ColorPalette) composer.consume(ColorLocals.contentColors)).subtle, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                        return unit;
                    }
                    // Reached only when shouldExecute refused, because the executing path has
                    // already returned above.
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 2:
                {
                    // The user's own standing: rank, active members and progress lines.
                    ChallengeStanding.Mine mine = (ChallengeStanding.Mine) first;
                    MonthlyChallenge challenge = (MonthlyChallenge) second;
                    // Read before the gate because both the empty-state hint and the threshold
                    // line use it.
                    int minInvites = challenge.minInvites;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        int invites = mine.invites;
                        int rank = mine.rank;
                        int actives = mine.actives;
                        // With no invites the user sees only a fixed heading, a 6-high spacer and
                        // a hint with the formatted minInvites. In that case neither the rank row
                        // nor the progress summary is composed.
                        if (invites == 0) {
                            composer.startReplaceGroup(201249511);
                            CompositionLocal typographyLocal = TypographyLocals.local;
                            TextViews.text("\u0647\u0646\u0648\u0632 \u06a9\u0633\u06cc \u0628\u0627 \u062f\u0639\u0648\u062a \u062a\u0648 \u0639\u0636\u0648 \u0646\u0634\u062f\u0647",
                                    null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyLocal)).bodyStyle, composer, 6, 0, 131070);
                            Spacers.spacer(composer, Sizes.height(modifier, 6.0F));
                            String hint = SharedInlines.concat("\u062c\u0627\u06cc\u0632\u0647 \u0628\u0627 ", Numbers.format(minInvites),
                                    " \u0639\u0636\u0648 \u0641\u0639\u0627\u0644 \u0634\u0631\u0648\u0639 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0628\u0627 \u0627\u0648\u0644\u06cc\u0646 \u0639\u0636\u0648\u06cc \u06a9\u0647 \u0628\u06cc\u0627\u0648\u0631\u06cc \u0648\u0627\u0631\u062f \u062c\u062f\u0648\u0644 \u0645\u06cc\u200c\u0634\u0648\u06cc.");
                            TextStyle hintStyle = ((TypographySet) composer.consume(typographyLocal)).labelStyle;
                            TextViews.text(hint, null, ((ColorPalette) composer.consume(ColorLocals.contentColors)).subtle, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            // This empty replace group has its own key and mirrors the invites ==
                            // 0 branch, so the composer can tell which branch ran when invites
                            // moves between zero and non-zero.
                            composer.startReplaceGroup(201691571);
                            composer.endReplaceGroup();
                            // Row of two columns given the same weight of 1, one for rank and one
                            // for active members.
                            MeasurePolicy rowPolicy = RowLayout.measurePolicy(startArrangement, Alignments.top, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            UiModifier rowModifier = ComposeHelpers.materialize(composer, modifier);
                            NodeFactory factory = NodeSetters.factory;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setPolicy = NodeSetters.measurePolicy;
                            Updaters.set(setPolicy, composer, rowPolicy);
                            NodeSetter setLocals = NodeSetters.locals;
                            Updaters.set(setLocals, composer, locals);
                            Integer boxedKeyHash = keyHash;
                            NodeSetter setKeyHash = NodeSetters.keyHash;
                            Updaters.set(setKeyHash, composer, boxedKeyHash);
                            KeyHashCallback keyHashCallback = NodeSetters.keyHashCallback;
                            Updaters.applyKeyHash(composer, keyHashCallback);
                            NodeSetter setModifier = NodeSetters.modifier;
                            Updaters.set(setModifier, composer, rowModifier);
                            WeightModifier rankWeight = new WeightModifier(1.0F, true);
                            Alignment.Horizontal alignStart = Alignments.start;
                            MeasurePolicy rankPolicy = ColumnLayout.measurePolicy(topArrangement, alignStart, composer, 0);
                            int rankKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rankLocals = composer.getCurrentCompositionLocalMap();
                            UiModifier rankModifier = ComposeHelpers.materialize(composer, rankWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setPolicy, composer, rankPolicy);
                            Updaters.set(setLocals, composer, rankLocals);
                            SharedInlines.setKeyHash(rankKeyHash, composer, setKeyHash, composer, keyHashCallback);
                            Updaters.set(setModifier, composer, rankModifier);
                            CompositionLocal typographyLocal = TypographyLocals.local;
                            TextStyle rankLabelStyle = ((TypographySet) composer.consume(typographyLocal)).headlineStyle;
                            CompositionLocal contentColors = ColorLocals.contentColors;
                            TextViews.text("\u0631\u062a\u0628\u0647\u0654 \u062a\u0648", null, ((ColorPalette) composer.consume(contentColors)).subtle, 0L, 0L, null,
                                    0L, 0, false, 0, 0, rankLabelStyle, composer, 6, 0, 131066);
                            // The rank is formatted only when it is positive; a rank of 0 or below
                            // shows a fixed placeholder character instead of a number.
                            TextViews.text(rank > 0 ? Numbers.format(rank) : "\u2014", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    ((TypographySet) composer.consume(typographyLocal)).valueStyle, composer, 0, 0, 131070);
                            // Closes the rank column so the actives column becomes the next child
                            // of the row.
                            composer.endNode();
                            WeightModifier activesWeight = new WeightModifier(1.0F, true);
                            MeasurePolicy activesPolicy = ColumnLayout.measurePolicy(topArrangement, alignStart, composer, 0);
                            int activesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap activesLocals = composer.getCurrentCompositionLocalMap();
                            UiModifier activesModifier = ComposeHelpers.materialize(composer, activesWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setPolicy, composer, activesPolicy);
                            Updaters.set(setLocals, composer, activesLocals);
                            SharedInlines.setKeyHash(activesKeyHash, composer, setKeyHash, composer, keyHashCallback);
                            Updaters.set(setModifier, composer, activesModifier);
                            TextStyle activesLabelStyle = ((TypographySet) composer.consume(typographyLocal)).headlineStyle;
                            TextViews.text("\u0639\u0636\u0648 \u0641\u0639\u0627\u0644 \u062a\u0648", null, ((ColorPalette) composer.consume(contentColors)).subtle,
                                    0L, 0L, null, 0L, 0, false, 0, 0, activesLabelStyle, composer, 6, 0, 131066);
                            // Widened to long because the same value feeds Numbers.format and the
                            // long gap arithmetic below.
                            long activeCount = actives;
                            TextViews.text(Numbers.format(activeCount), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyLocal)).valueStyle, composer, 0, 0,
                                    131070);
                            composer.endNode();
                            // This second endNode closes the row, so the spacer and summary text
                            // below are emitted outside it.
                            composer.endNode();
                            Spacers.spacer(composer, Sizes.height(modifier, 10.0F));
                            // The leader is the first entry of challenge.board. An empty board
                            // yields null, and the leader count then falls back to 0.
                            ChallengeStanding leader = (ChallengeStanding) Lists.firstOrNull(challenge.board);
                            // Active members still missing to reach the leader, never negative.
                            long gap = (leader != null ? leader.actives : 0L) - activeCount;
                            // Example: leader actives 12 and own actives 9 give a gap of 3, while
                            // own actives 15 give -3, clamped here to 0. An empty board gives 0
                            // minus actives, which clamps to 0 for any non-negative actives.
                            if (gap < 0L) {
                                gap = 0L;
                            }
                            // Rank 1 takes priority over the gap, so the first fixed text is
                            // chosen even when gap is positive. Otherwise a positive gap is
                            // formatted into the second text, and a gap of 0 picks the third fixed
                            // text. For example, rank 3 with gap 3 shows the second text with 3.
                            String rankLine = rank == 1
                                    ? "\u0627\u0644\u0627\u0646 \u0646\u0641\u0631 \u0627\u0648\u0644\u06cc. \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u062f\u0648\u0631\u0647 \u0646\u06af\u0647\u0634 \u062f\u0627\u0631."
                                    : gap > 0L
                                    ? SharedInlines.concat("\u0628\u0627 ", Numbers.format(gap),
                                    " \u0639\u0636\u0648 \u0641\u0639\u0627\u0644 \u062f\u06cc\u06af\u0631 \u0628\u0647 \u0646\u0641\u0631 \u0627\u0648\u0644 \u0645\u06cc\u200c\u0631\u0633\u06cc.")
                                    : "\u0628\u0627 \u0646\u0641\u0631 \u0627\u0648\u0644 \u0628\u0631\u0627\u0628\u0631\u06cc\u061b \u0686\u0648\u0646 \u0627\u0648 \u0632\u0648\u062f\u062a\u0631 \u0628\u0647 \u0627\u06cc\u0646 \u0639\u062f\u062f \u0631\u0633\u06cc\u062f\u0647\u060c \u0641\u0639\u0644\u0627\u064b \u0627\u0648 \u062c\u0644\u0648\u062a\u0631 \u0627\u0633\u062a.";
                            // The threshold line compares actives, not invites, against
                            // minInvites. With minInvites 10 and actives 7 it formats the
                            // remaining 3; actives of 10 or more pick the fixed reached text.
                            String thresholdLine = actives >= minInvites
                                    ? "\u0628\u0647 \u062d\u062f \u0646\u0635\u0627\u0628 \u062c\u0627\u06cc\u0632\u0647 \u0631\u0633\u06cc\u062f\u0647\u200c\u0627\u06cc."
                                    : SharedInlines.concat("\u062a\u0627 \u062d\u062f \u0646\u0635\u0627\u0628 \u062c\u0627\u06cc\u0632\u0647 ",
                                    Numbers.format(minInvites - actives),
                                    " \u0639\u0636\u0648 \u0641\u0639\u0627\u0644 \u062f\u06cc\u06af\u0631 \u0645\u0627\u0646\u062f\u0647.");
                            // The summary joins, in this order, the formatted active count, the
                            // formatted invite count, the rank line, a space and the threshold
                            // line, with fixed text between the counts.
                            String summary = SharedInlines.concatEnd(SharedInlines.concatStart(Numbers.format(activeCount),
                                    " \u0639\u0636\u0648 \u0641\u0639\u0627\u0644 \u0627\u0632 ", Numbers.format(mine.invites),
                                    " \u0639\u0636\u0648 \u062a\u0627\u0632\u0647 \u062f\u0631 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647. ",
                                    rankLine), " ", thresholdLine);
                            TextStyle summaryStyle = ((TypographySet) composer.consume(typographyLocal)).labelStyle;
                            // The whole summary is one label-style text in the subtle color,
                            // placed below the row.
                            TextViews.text(summary, null, ((ColorPalette) composer.consume(contentColors)).subtle, 0L, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Title and subtitle row followed by a back arrow.
                    String title = (String) first;
                    String subtitle = (String) second;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Vertically centered row with a weighted title and subtitle column first
                        // and the icon after it.
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(startArrangement, Alignments.centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier rowModifier = ComposeHelpers.materialize(composer, modifier);
                        NodeFactory factory = NodeSetters.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.measurePolicy;
                        Updaters.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.locals;
                        Updaters.set(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.keyHash;
                        Updaters.set(setKeyHash, composer, boxedKeyHash);
                        KeyHashCallback keyHashCallback = NodeSetters.keyHashCallback;
                        Updaters.applyKeyHash(composer, keyHashCallback);
                        NodeSetter setModifier = NodeSetters.modifier;
                        Updaters.set(setModifier, composer, rowModifier);
                        // Weight 1 lets the text column take whatever width the 20-sized icon
                        // leaves.
                        WeightModifier textWeight = new WeightModifier(1.0F, true);
                        MeasurePolicy textPolicy = ColumnLayout.measurePolicy(topArrangement, Alignments.start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier textModifier = ComposeHelpers.materialize(composer, textWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, textPolicy);
                        Updaters.set(setLocals, composer, textLocals);
                        SharedInlines.setKeyHash(textKeyHash, composer, setKeyHash, composer, keyHashCallback);
                        Updaters.set(setModifier, composer, textModifier);
                        CompositionLocal typographyLocal = TypographyLocals.local;
                        // The title uses body style and the default color; the subtitle below it
                        // uses label style and the subtle color.
                        TextViews.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 131070);
                        TextStyle subtitleStyle = ((TypographySet) composer.consume(typographyLocal)).labelStyle;
                        CompositionLocal contentColors = ColorLocals.contentColors;
                        TextViews.text(subtitle, null, ((ColorPalette) composer.consume(contentColors)).subtle, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                        // Closes the text column so the icon is added as the row's second child.
                        composer.endNode();
                        // Back-arrow vector, built once and cached.
                        ImageVector icon = IconCache.arrowBack;
                        // The vector is built only while the cache field is null; once it is
                        // stored, later compositions reuse the same ImageVector instead of
                        // rebuilding the path.
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                    96);
                            int fillType = VectorDefaults.fillType;
                            long black = ColorValues.black;
                            // The path is filled with solid black, but the visible color comes
                            // from the tint passed to IconViews.icon below.
                            SolidFill fill = new SolidFill(black);
                            // The path commands trace an outline on the 24 by 24 viewport given to
                            // the builder. close() ends the figure before it is added as the
                            // builder's only path.
                            IconPathBuilder path = new IconPathBuilder();
                            path.moveTo(20.0F, 11.0F);
                            path.horizontalLineTo(7.83F);
                            path.lineToRelative(5.59F, -5.59F);
                            path.lineTo(12.0F, 4.0F);
                            path.lineToRelative(-8.0F, 8.0F);
                            path.lineToRelative(8.0F, 8.0F);
                            path.lineToRelative(1.41F, -1.41F);
                            path.lineTo(7.83F, 13.0F);
                            path.horizontalLineTo(20.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // Storing the vector here makes the null check above false on every
                            // later call.
                            IconCache.arrowBack = icon;
                        }
                        long tint = ((ColorPalette) composer.consume(contentColors)).subtle;
                        // Drawn at size 20 with no content description and tinted with the subtle
                        // content color.
                        IconViews.icon(icon, null, Sizes.size(modifier, 20.0F), tint, composer, 432, 0);
                        // Closes the outer row opened at the start of this case.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Retry content: a status message read from accountState and a button bound to
                    // refreshable.
                    Refreshable refreshable = (Refreshable) first;
                    State accountState = (State) second;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : zero != 0, changed & 1)) {
                        // Reading the State value inside the executing body makes the composer run
                        // this content again when the account state changes. An empty message is
                        // replaced by a fixed fallback text.
                        String message = ((AccountState) accountState.getValue()).message;
                        TextViews.text(message.length() == 0
                                ? "\u0648\u0636\u0639\u06cc\u062a \u062d\u0633\u0627\u0628 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0634\u062f."
                                : message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocals.local)).captionStyle, composer, 0, 0,
                                131070);
                        // A 12-high spacer separates the message from the button.
                        Spacers.spacer(composer, Sizes.height(modifier, 12.0F));
                        // The callback is rebuilt only when a different refreshable instance
                        // arrives or the slot is still empty. Otherwise the remembered reference
                        // is reused, so the button gets the same callback object across
                        // recompositions.
                        boolean refreshableChanged = composer.changedInstance(refreshable);
                        Object remembered = composer.rememberedValue();
                        if (refreshableChanged || remembered == empty) {
                            // Bound reference to refresh() on refreshable, stored in the
                            // remembered slot and passed to the button as its callback.
                            remembered = new BoundMethodRef(0, refreshable, Refreshable.class, "refresh", "refresh()V", 0, 11);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered object is cast to FunctionRefType and then to Callback,
                        // so BoundMethodRef must be both or the cast throws ClassCastException.
                        Widgets.button("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", (Callback) (FunctionRefType) remembered, null,
                                false, false, composer, 6, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // One tab per entry; the one whose label matches is selected.
                    String selectedLabel = (String) first;
                    // p1 carries the RowScope in which the tabs are placed.
                    SelectionModel selection = (SelectionModel) second;
                    RowScope scope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // When both scope bits in changed are clear, the code asks the composer
                    // whether scope changed. It then ORs in 4 if it did or 2 if not, so the gate
                    // and the bits forwarded to each tab see a definite value.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Iterates every TabEntry in entries order, calling rememberedValue once
                        // per pass. Each tab therefore owns one remembered slot by position, so
                        // the entries order must stay the same between compositions.
                        for (TabEntry tab : (Iterable<TabEntry>) TabEntry.entries) {
                            // A tab is selected when its label equals selectedLabel. No tab is
                            // selected when nothing matches, and more than one is if labels
                            // repeat.
                            boolean selected = ComposeHelpers.areEqual(selectedLabel, tab.label);
                            // The non-short-circuit | makes both changed checks run on every pass.
                            // Each check records its input in the composer's slots, so skipping
                            // the second call when the first is true would misalign them.
                            boolean invalid = composer.changedInstance(selection) | composer.changed(tab.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                // A new SelectAction for this tab and selection, stored so later
                                // passes reuse it until selection or the tab's ordinal changes.
                                remembered = new SelectAction(15, selection, tab);
                                composer.updateRememberedValue(remembered);
                            }
                            // Each tab gets two composable lambdas over the same TabEntry, told
                            // apart by TabContent modes 0 and 1 and wrapped with fixed keys. The
                            // scope's change bits, changed & 0xe, are forwarded along with the
                            // other flags.
                            Tabs.tab(scope, selected, (Callback) remembered, ComposableLambdas.lambdaOf(1909178861, new TabContent(tab, 0), composer), null, false,
                                    ComposableLambdas.lambdaOf(611495664, new TabContent(tab, 1), composer), false, null, composer, changed & 0xe | 0x180c00);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Notice content: a message, an 8-high spacer and a text button bound to
                    // dismissNotice on viewModel.
                    String message = (String) first;
                    SearchViewModel viewModel = (SearchViewModel) second;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : zero != 0, changed & 1)) {
                        TextViews.text(message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocals.local)).labelStyle, composer, 0, 0, 131070);
                        Spacers.spacer(composer, Sizes.height(modifier, 8.0F));
                        // Same remember pattern as the retry button: the dismissNotice reference
                        // is rebuilt only for a new viewModel instance or an empty slot.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == empty) {
                            remembered = new BoundMethodRef(0, viewModel, SearchViewModel.class, "dismissNotice", "dismissNotice()V", 0, 21);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button label is a fixed string, and its callback is the remembered
                        // reference.
                        Widgets.textButton("\u0628\u0627\u0634\u062f", (Callback) (FunctionRefType) remembered, null, false, composer, 6, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Reached for kind values without a case; nothing is composed and Unit is returned.
        return unit;
    }
}
