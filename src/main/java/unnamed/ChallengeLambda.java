/*
 * Renders pieces of a monthly challenge screen as composable content, all drawn from one
 * MonthlyChallenge. The kind fixed at construction picks one of seven branches in invoke. Kinds 0
 * and 1 open a layout node with a rounded surface background and fill it with CaptionText entries.
 * Kinds 2 and the default hand the challenge to MonthlyChallengeScreenKt functions, and kinds 3 to
 * 5 draw one formatted text line. Every branch casts its three arguments to a Marker, the Composer
 * and a change bitmask, and skips to the group end when the composer declines to run; invoke
 * always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import net.ralrivan.core.model.ChallengeStanding;
import net.ralrivan.core.model.MonthlyChallenge;

public final class ChallengeLambda implements TriFunction {
    /**
     * Branch selector for invoke: 0 to 5 have their own case, and any other value falls to the
     * default branch, which draws the date label.
     */
    public final int kind;
    /**
     * The challenge every branch reads; its fields are read each time invoke runs, not when the
     * object is built.
     */
    public final MonthlyChallenge challenge;

    /**
     * The challenge comes first and the kind second, the reverse of the field order.
     */
    public ChallengeLambda(MonthlyChallenge monthlyChallenge, int i) {
        this.kind = i;
        this.challenge = monthlyChallenge;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each case repeats the same argument casts because the three parameters are untyped; a
        // wrong argument type fails with a ClassCastException before anything is drawn.
        switch (kind) {
            case 0: {
                Marker marker = (Marker) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // The first argument is false only when bits 0 and 4 of changed are exactly 16,
                // and the second is bit 0; e.g. changed = 16 passes (false, 0), while changed = 17
                // gives 17 & 17 = 17, so it passes (true, 1).
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    final MonthlyChallenge monthlyChallenge = this.challenge;
                    // Builds the background from a rounded shape of radius 10 and the surface
                    // colour token, passing 6 as the changed flags for that call.
                    SavedStateSnapshot snapshot = SnapshotFactory.create(new RoundedShape(10.0f, new Assertions(16)), ColorTokens.surface, composer, 6);
                    // The composite key hash is folded from long to int here because the HASH slot
                    // below takes an Integer.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeHelpers.materializeModifier(composer, Modifier.Companion);
                    NodeFactory constructor = SlotTables.CONSTRUCTOR;
                    // Node setup must run in this order: start the reusable node, then create it
                    // when the composer is inserting for the first time or reuse the existing one
                    // otherwise, and only then write its slots.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Snapshot, locals, key hash and modifier are written through the SlotTables
                    // setters between node creation or reuse and endNode; moving them outside that
                    // span would write to the wrong node.
                    SlotWriter.updateIfChanged(SlotTables.SNAPSHOT, composer, snapshot);
                    SlotWriter.updateIfChanged(SlotTables.SCOPE, composer, scope);
                    Integer num = hashCode;
                    SlotWriter.updateIfChanged(SlotTables.HASH, composer, num);
                    SlotWriter.clearOnDispose(composer, SlotTables.RELOAD);
                    SlotWriter.updateIfChanged(SlotTables.MODIFIER, composer, modifier);
                    // First caption: the prize, formatted by Dispatchers.toText with a fixed
                    // suffix, above a fixed label; 48 and 8 are the bitmask arguments CaptionText
                    // receives.
                    MyChallengeScreen.CaptionText(Dispatchers.toText(monthlyChallenge.prize).concat(" \u062a\u0648\u0645\u0627\u0646"),
                            "\u062c\u0627\u06cc\u0632\u0647\u0654 \u0646\u0641\u0631 \u0627\u0648\u0644",
                            new TextColor(1.0f, true), 0L, composer, 48, 8);
                    // Second caption: this user's own invite count, read from the me standing, so
                    // me must be non-null for kind 0.
                    MyChallengeScreen.CaptionText(Dispatchers.toText(monthlyChallenge.me.invites),
                            "\u0639\u0636\u0648 \u062a\u0627\u0632\u0647\u0654 \u062a\u0648 \u062f\u0631 \u0627\u06cc\u0646 \u0645\u0627\u0647",
                            new TextColor(1.0f, true), 0L, composer, 48, 8);
                    // Closes the node opened by startReusableNode; every path that opened it
                    // reaches this call.
                    composer.endNode();
                } else {
                    // When the composer declines to run, no node is opened, so no endNode is
                    // needed on this path.
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Same surface and node sequence as kind 0, but it shows three challenge-wide
            // captions: days left, total invites and total actives.
            case 1: {
                Marker marker = (Marker) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    final MonthlyChallenge monthlyChallenge = this.challenge;
                    SavedStateSnapshot snapshot = SnapshotFactory.create(new RoundedShape(10.0f, new Assertions(16)), ColorTokens.surface, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeHelpers.materializeModifier(composer, Modifier.Companion);
                    NodeFactory constructor = SlotTables.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.updateIfChanged(SlotTables.SNAPSHOT, composer, snapshot);
                    SlotWriter.updateIfChanged(SlotTables.SCOPE, composer, scope);
                    Integer num = hashCode;
                    SlotWriter.updateIfChanged(SlotTables.HASH, composer, num);
                    SlotWriter.clearOnDispose(composer, SlotTables.RELOAD);
                    SlotWriter.updateIfChanged(SlotTables.MODIFIER, composer, modifier);
                    // Days left are formatted with a fixed suffix, like the prize in kind 0; the
                    // next two captions show bare numbers.
                    MyChallengeScreen.CaptionText(Dispatchers.toText(monthlyChallenge.daysLeft).concat(" \u0631\u0648\u0632"),
                            "\u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u062f\u0648\u0631\u0647",
                            new TextColor(1.0f, true), 0L, composer, 48, 8);
                    MyChallengeScreen.CaptionText(Dispatchers.toText(monthlyChallenge.totalInvites),
                            "\u0639\u0636\u0648 \u062a\u0627\u0632\u0647\u0654 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647",
                            new TextColor(1.0f, true), 0L, composer, 48, 8);
                    MyChallengeScreen.CaptionText(Dispatchers.toText(monthlyChallenge.totalActives),
                            "\u0627\u0632 \u0627\u06cc\u0646\u200c\u0647\u0627 \u0641\u0639\u0627\u0644",
                            new TextColor(1.0f, true), 0L, composer, 48, 8);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Draws the user's own standing row by delegation, passing 0 as its changed flags.
            case 2: {
                Marker marker = (Marker) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    MonthlyChallengeScreenKt.MyStandingRow(this.challenge, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                // challenge must be non-null for kind 3 even when the composer skips, because me
                // is read before the check; mine itself is only read on the drawing path.
                ChallengeStanding.Mine mine = this.challenge.me;
                Marker marker = (Marker) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Joins fixed text around the active count and the invite count into one
                    // sentence, then draws it with the style taken from the LocalKeys.TEXT theme
                    // values.
                    TextLayout.draw("\u062f\u0639\u0648\u062a\u200c\u0647\u0627\u06cc \u062a\u0648 \u062f\u0631 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647: "
                            + Dispatchers.toText(mine.actives) + " \u0641\u0639\u0627\u0644 \u0627\u0632 "
                            + Dispatchers.toText(mine.invites) + " \u0639\u0636\u0648",
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((ThemeValues) composer.consume(LocalKeys.TEXT)).style, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                MonthlyChallenge monthlyChallenge = this.challenge;
                Marker marker = (Marker) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Wraps the board size in fixed text to form a single title line, drawn with
                    // the same theme style as kind 3.
                    TextLayout.draw("\u062c\u062f\u0648\u0644 " + Dispatchers.toText(monthlyChallenge.boardSize)
                            + " \u0646\u0641\u0631 \u0628\u0631\u062a\u0631",
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((ThemeValues) composer.consume(LocalKeys.TEXT)).style, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                MonthlyChallenge monthlyChallenge = this.challenge;
                Marker marker = (Marker) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Embeds the user's rank in a fixed sentence; this text is drawn on its own,
                    // without the counts of kind 3.
                    String s = "\u0631\u062a\u0628\u0647\u0654 \u062a\u0648 " + Dispatchers.toText(monthlyChallenge.me.rank)
                            + " \u0627\u0633\u062a \u0648 \u0647\u0646\u0648\u0632 \u0628\u0647 \u0627\u06cc\u0646 \u062c\u062f\u0648\u0644 \u0646\u0631\u0633\u06cc\u062f\u0647\u200c\u0627\u06cc.";
                    // Unlike kinds 3 and 4, this branch passes the theme's color entry as the
                    // style argument and a colour value read from Keys.DENSITY as the third
                    // argument, with a different final mask.
                    TextStyleProvider textStyleProvider = ((ThemeValues) composer.consume(LocalKeys.TEXT)).color;
                    TextLayout.draw(s, null, ((ThemeColor) composer.consume(Keys.DENSITY)).value, 0L, 0L, null, 0L, 0, false, 0, 0, textStyleProvider, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Reached for any kind outside 0 to 5; it delegates to ChallengeDateLabel with changed
            // flags 0.
            default: {
                Marker marker = (Marker) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    MonthlyChallengeScreenKt.ChallengeDateLabel(this.challenge, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch breaks to here, so the result never depends on the kind.
        return Unit.INSTANCE;
    }
}
