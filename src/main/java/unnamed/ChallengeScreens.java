/*
 * Compose screens for a monthly challenge: the main list, avatars, invitee rows, a date label,
 * standing rows and a winner slot. Each composable opens a restart group and computes change bits
 * from its parameters. It skips its body when the composer allows, and after endRestartGroup it
 * registers an update object that re-invokes it with the same arguments. Row content is passed to
 * Cards.card as a remembered lambda keyed by a fixed integer. Display strings are chosen from
 * model fields before the card is built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelStoreOwner;

import android.content.Context;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;

import net.ralrivan.core.model.ChallengeInvitee;
import net.ralrivan.core.model.ChallengeStanding;
import net.ralrivan.core.model.ChallengeWinner;
import net.ralrivan.core.model.MonthlyChallenge;
import net.ralrivan.core.model.SettledChallenge;

public abstract class ChallengeScreens {


    /**
     * Resolves its view model from the current ViewModelStoreOwner when defaults apply. It
     * collects two flows into state and lays them out in a lazy column whose content lambda is
     * rebuilt only when those states or the context change.
     */
    public static final void ChallengeScreen(Modifier modifier, ChallengeViewModel viewModel, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1242782);
        int $dirty = $changed | 0x16;
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            $composer.startDefaults();
            // Bit 1 of $changed, together with valid defaults, means the caller already supplied
            // the defaults. Otherwise both parameters are replaced: the view model is looked up
            // and the modifier becomes the empty companion.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent($composer);
                // With no owner in the composition, the failure is logged and the method returns
                // early.
                if (localViewModelStoreOwner == null) {
                    ErrorLogger.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = Async.rememberFactory(ComposeUtils.defaultFactory(localViewModelStoreOwner), $composer);
                CreationExtras extras = ComposeUtils.defaultExtras(localViewModelStoreOwner);
                viewModel = (ChallengeViewModel) ViewModels.get(Reflection.kotlinClass(ChallengeViewModel.class), localViewModelStoreOwner, factory, extras, $composer);
                modifier = Modifier.Companion;
            }
            $composer.endDefaults();
            // One state follows viewModel.getChallenge() and the other viewModel.getError(). Both
            // are passed into the content lambda.
            State challenges = FlowState.collectAsState(viewModel.getChallenge(), $composer);
            State standings = FlowState.collectAsState(viewModel.getError(), $composer);
            Context context = (Context) $composer.consume(AndroidLocals.context);
            Modifier modifier4 = modifier.then(PaddingModifiers.fill);
            Padding dp2 = new Padding(16.0f, 16.0f, 16.0f, 16.0f);
            ShapeCorners shape = new ShapeCorners(12.0f, new ErrorLogger(16));
            // Uses | rather than || so that every changed() call runs and records its slot on
            // every pass.
            boolean changed = $composer.changed(challenges) | $composer.changed(standings) | $composer.changedInstance(context);
            Object value = $composer.rememberedValue();
            // A fresh lambda is built on the first composition (EMPTY slot) or when any input
            // changed; otherwise the remembered one is reused.
            if (changed || value == SlotMarkers.EMPTY) {
                value = new ChallengeHeaderLambda(challenges, standings, context, 0);
                $composer.updateRememberedValue(value);
            }
            Builders.lazyColumn(modifier4, null, dp2, shape, null, null, false, null, (Function1) value, $composer, 24960);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ChallengeScreenUpdate($changed, 2, modifier, viewModel));
        }
    }

    /**
     * Draws a 32-unit circle-like background whose colour hue comes from the handle. The first
     * character of the handle is shown in it.
     */
    public static final void HandleAvatar(final String handle, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1198052492);
        int $dirty = $changed | ($composer.changed(handle) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The leading "@" is removed so that "@ab" and "ab" give the same hue and initial.
            String clean = StringUtils.stripLeading(handle, "@");
            // derive a stable hue from the handle's characters
            int hueSum = 0;
            for (int index = 0; index < clean.length(); index++) {
                // Each step stays within 0..359. For example, "ab" gives (97+0)%360=97 and then
                // (98+97)%360=195.
                hueSum = (clean.charAt(index) + hueSum) % 360;
            }
            float hue = hueSum;
            Modifier m2 = PaddingModifiers.size(Modifier.Companion, 32.0f);
            int model = Color.MODEL;
            ColorProfile profile = ColorSchemes.DEFAULT;
            // Since hueSum is built only from non-negative char values reduced mod 360, this range
            // check always passes here.
            if (!(0.0f <= hue) || !(hue <= 360.0f)) {
                Requirements.fail("HSL (" + hue + ", 0.45, 0.32) must be in range (0..360, 0..1, 0..1)");
            }
            Modifier modifier = BackgroundModifiers.background(m2, Colors.fromComponents(BackgroundModifiers.hslComponent(hue, 0), BackgroundModifiers.hslComponent(hue, 8), BackgroundModifiers.hslComponent(hue, 4), 1.0f, profile), Shapes.DEFAULT);
            ContentColor c2 = Surfaces.policy(ColorTokens.DEFAULT, false);
            // The composite key hash is stored on the node below so that the node is tied to its
            // position in the composition.
            int n5 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = StringEquals.materialize($composer, modifier);
            NodeDefaults.INSTANCE.getClass();
            NodeFactory factory = SlotTables.FACTORY;
            $composer.startReusableNode();
            // While inserting, a new layout node is created from the factory; on recomposition the
            // existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeUtils.updateIfChanged(SlotTables.UPDATE_POLICY, $composer, c2);
            ComposeUtils.updateIfChanged(SlotTables.UPDATE_LOCALS, $composer, localMap2);
            Integer keyHash = n5;
            ComposeUtils.updateIfChanged(SlotTables.UPDATE_HASH, $composer, keyHash);
            ComposeUtils.clearOnDispose($composer, SlotTables.UPDATE_EXTRA);
            ComposeUtils.updateIfChanged(SlotTables.UPDATE_MODIFIER, $composer, modifier2);
            String first = StringUtils.take(clean, 1);
            // An empty handle shows a fixed fallback glyph instead of an empty string.
            String d2 = first.length() == 0 ? "\u061f" : first;
            TextStyle a2 = ((TextStyles) $composer.consume(LocalTextStyle.KEY)).body;
            TextLayout.draw(d2, null, Color.TEXT, 0L, 0L, null, 0L, 0, false, 0, 0, a2, $composer, 0x180, 0, 131066);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new HandleAvatarUpdate(handle, $changed));
        }
    }

    /**
     * Builds the display name and a status line for one invitee, then shows both with the invitee
     * in a card with padding 14.
     */
    public static final void InviteeRow(final ChallengeInvitee invitee, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1462671384);
        int $dirty = ($composer.changedInstance(invitee) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            String handle = invitee.handle;
            int n4 = invitee.done;
            int n5 = invitee.open;
            String string;
            // A non-empty handle is shown as "@" plus the handle without its leading "@".
            // Otherwise the name is used, and a fixed placeholder replaces an empty name.
            if (handle.length() > 0) {
                string = "@".concat(StringUtils.stripLeading(invitee.handle, "@"));
            } else {
                string = invitee.name;
                if (string.length() == 0) {
                    string = "\u0639\u0636\u0648 \u0646\u0645\u0648\u0646\u0647\u200c\u0627\u067e";
                }
            }
            String string2 = invitee.missing;
            // The status text depends on invitee.missing, with three known keys and a default text
            // for any other value. A null value makes this switch throw NullPointerException.
            String string3 = switch (string2) {
                case "telegram" -> "\u0647\u0646\u0648\u0632 \u062a\u0644\u06af\u0631\u0627\u0645\u0634 \u0631\u0627 \u0648\u0635\u0644 \u0646\u06a9\u0631\u062f\u0647";
                case "handle" -> "\u0647\u0646\u0648\u0632 \u0634\u0646\u0627\u0633\u0647\u200c\u0627\u0634 \u062a\u0623\u06cc\u06cc\u062f \u0646\u0634\u062f\u0647";
                case "review" -> "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0648\u0646\u0647\u200c\u0627\u067e";
                default -> "\u062b\u0628\u062a\u200c\u0646\u0627\u0645\u0634 \u0647\u0646\u0648\u0632 \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f\u0647";
            };
            String string8;
            // An invitee that is not counted gets the status plus a fixed suffix. A counted
            // invitee with open tasks gets "done of open". Otherwise a fixed no-tasks text is
            // used.
            if (!invitee.counted) {
                string8 = string3.concat(" \u00b7 \u062a\u0627 \u06a9\u0627\u0645\u0644 \u0646\u0634\u0648\u062f \u0641\u0639\u0627\u0644 \u062d\u0633\u0627\u0628 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f");
            } else if (n5 > 0) {
                string8 = ButtonLayout.localizedNumber(n4) + " \u0627\u0632 " + ButtonLayout.localizedNumber(n5) + " \u06a9\u0627\u0631 \u0627\u0646\u062c\u0627\u0645\u200c\u0634\u062f\u0647";
                if (!invitee.active) {
                    // The remaining count is floored at zero; for example, needed 5 with done 7
                    // shows 0.
                    int n7 = invitee.needed - n4;
                    string8 = string8 + " \u00b7 " + ButtonLayout.localizedNumber(n7 < 0 ? 0 : n7) + " \u06a9\u0627\u0631 \u062a\u0627 \u0641\u0639\u0627\u0644 \u0634\u062f\u0646";
                }
            } else {
                string8 = "\u0647\u0646\u0648\u0632 \u06a9\u0627\u0631\u06cc \u0628\u0631\u0627\u06cc\u0634 \u0628\u0627\u0632 \u0646\u0634\u062f\u0647";
            }
            Padding dp2 = new Padding(14.0f, 14.0f, 14.0f, 14.0f);
            Cards.card(null, dp2, null, CoroutineLambdas.remember(107491024, new ComposeScreenLambda2(invitee, string, string8, 0), $composer), $composer, 0xC30, 5);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new InviteeRowUpdate($changed, 3, invitee));
        }
    }

    /**
     * Shows the challenge start date converted to the Persian calendar. An unparsable start or a
     * failed conversion gives an empty label.
     */
    public static final void ChallengeDateLabel(final MonthlyChallenge challenge, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1924550392);
        int it = ($composer.changedInstance(challenge) ? 4 : 2) | $changed;
        if ($composer.shouldExecute((it & 3) != 2, it & 1)) {
            ZoneId zone = PersianDate.ZONE;
            LocalDateTime parseDateTime = PersianDate.parseDateTime(challenge.startedAt);
            String string = "";
            LocalDate localDate;
            String string22;
            if (parseDateTime != null && (localDate = parseDateTime.toLocalDate()) != null) {
                Object result;
                // Any Throwable from the conversion is wrapped in a Failure, which is then read as
                // "".
                try {
                    result = PersianDate.toPersianDate(localDate);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                string22 = (String) (result instanceof Failure ? "" : result);
            } else {
                string22 = null;
            }
            // A null result, meaning no parsed date, also falls back to the empty string.
            String string3 = string22 != null ? string22 : string;
            Cards.card(null, null, null, CoroutineLambdas.remember(1698106128, new ChallengeContent(1, string3, challenge), $composer), $composer, 0xC00, 7);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ChallengeRowUpdate(challenge, $changed, 0));
        }
    }

    /**
     * Puts the user's own standing, challenge.me, into a card together with the challenge.
     */
    public static final void MyStandingRow(final MonthlyChallenge challenge, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-182095449);
        int n2 = ($composer.changedInstance(challenge) ? 4 : 2) | $changed;
        if ($composer.shouldExecute((n2 & 3) != 2, n2 & 1)) {
            ChallengeStanding.Mine mine = challenge.me;
            Cards.card(null, null, null, CoroutineLambdas.remember(1210457743, new ChallengeContent(2, mine, challenge), $composer), $composer, 0xC00, 7);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ChallengeRowUpdate(challenge, $changed, 1));
        }
    }

    /**
     * One leaderboard row: a rank symbol, with a highlight colour when the standing is the current
     * user's.
     */
    public static final void StandingRow(final int index, final ChallengeStanding standing, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1136775971);
        int n2;
        // Change bits for index and standing are computed only when the caller did not already
        // supply them in $changed.
        if (($changed & 6) == 0) {
            n2 = ($composer.changed(index) ? 4 : 2) | $changed;
        } else {
            n2 = $changed;
        }
        if (($changed & 0x30) == 0) {
            n2 |= $composer.changedInstance(standing) ? 32 : 16;
        }
        if ($composer.shouldExecute((n2 & 0x13) != 18, n2 & 1)) {
            int rank = standing.rank;
            Integer n6 = rank;
            Color color = null;
            if (rank <= 0) {
                n6 = null;
            }
            // A non-positive rank falls back to the list position; for example, rank 0 at index 4
            // shows 5.
            int rank2 = n6 != null ? n6 : index + 1;
            // Ranks 1 to 3 get fixed symbols, and every other rank gets its localized number.
            String bg2 = switch (rank2) {
                case 1 -> "\ud83e\udd47";
                case 2 -> "\ud83e\udd48";
                case 3 -> "\ud83e\udd49";
                default -> ButtonLayout.localizedNumber(rank2);
            };
            Padding dp2 = new Padding(13.0f, 13.0f, 13.0f, 13.0f);
            // Both branches open a replaceable group, so the slot layout stays the same whichever
            // branch runs. Only the user's own row gets a non-null colour.
            if (standing.you) {
                $composer.startReplaceableGroup(-1519997372);
                long a2 = ((ColorHolder) $composer.consume(LocalColor.KEY)).highlight;
                $composer.endReplaceableGroup();
                color = new Color(a2);
            } else {
                $composer.startReplaceableGroup(124734528);
                $composer.endReplaceableGroup();
            }
            Cards.card(null, dp2, color, CoroutineLambdas.remember(332277189, new ChallengeContent(0, bg2, standing), $composer), $composer, 0xC30, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new StandingRowUpdate(index, standing, $changed));
        }
    }

    /**
     * Adds winner content only when the settled challenge, its winners list and that list's first
     * element are all non-null. Otherwise the slot is left unchanged.
     */
    public static final void showWinner(ContentSlot $this$slot, SettledChallenge it) {
        if (it != null) {
            List list = it.winners;
            if (list != null) {
                ChallengeWinner cw = (ChallengeWinner) CollectionUtils.first(list);
                if (cw != null) {
                    ShowWinnerLambda showWinnerLambda = new ShowWinnerLambda(it, cw, 0);
                    ContentSlot.add($this$slot, new ContentLambda(showWinnerLambda, true, -985526506));
                }
            }
        }
    }
}
