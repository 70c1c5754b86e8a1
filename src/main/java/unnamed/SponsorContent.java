/*
 * Compose content lambda for a sponsor card. The card reads the sponsor's name and handle and
 * stacks, in order: a label, a line with the name, an optional handle line and a closing note.
 * Spacers of 4 and 6, plus one inside the handle group, separate these parts. Typography comes
 * from the Material3 local and colors from AppThemeLocals.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import net.ralrivan.core.model.ChallengeSponsor;

/**
 * Mode 0 nests mode 1 inside ComposeUiHelpers.RoundedSurface under a fixed key. Any other mode draws the sponsor card.
 */
public final class SponsorContent implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final ChallengeSponsor sponsor;

    public SponsorContent(ChallengeSponsor challengeSponsor, int mode) {
        this.mode = mode;
        this.sponsor = challengeSponsor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChallengeSponsor challengeSponsor = this.sponsor;
        switch (mode) {

            case 0:
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) flagsArg).intValue();
                BoxWithConstraints.getClass();
                // Same skip test used in the card body: flags 16 give false, and 17 or 0 give
                // true.
                if (!composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // Each call builds a new mode 1 instance for the same sponsor and remembers it
                // under the fixed key -1303361127.
                ComposeUiHelpers.RoundedSurface(null, null, null, ComposeLambdas.rememberLambda(-1303361127, new SponsorContent(challengeSponsor, 1), composer2), composer2, 3072, 7);

                return unit;

            default:
                ColumnScope AnimatedVisibility = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                AnimatedVisibility.getClass();
                if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                // The label style is labelMedium from Material3 typography.
                TextStyle textStyleProvider = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
                CompositionLocal colorsLocal = AppThemeLocals.localColors;
                // The label uses the palette's secondaryText color.
                TextComposables.text("\u062d\u0627\u0645\u06cc \u0627\u06cc\u0646 \u0645\u0627\u0647", null, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, textStyleProvider, composer, 6, 0, 131066);
                Modifier emptyModifier = Modifier.Companion;
                SpacerKt.Spacer(ScreenFacades.height(emptyModifier, 4), composer, 0);
                String sponsorName = challengeSponsor.name;
                // handle.length() is called below without a null check, so handle must be
                // non-null. For example, "team" becomes "@team", "@team" stays "@team", and
                // "@@team" stays "@@team", since removePrefix strips one "@".
                String handle = challengeSponsor.handle;
                // The sponsor name goes between two fixed strings and is drawn in the titleSmall
                // style.
                TextComposables.text("\u062c\u0627\u06cc\u0632\u0647 \u0631\u0627 " + sponsorName + " \u0645\u06cc\u200c\u062f\u0647\u062f", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getTitleSmall(), composer, 0, 0, 131070);
                // The handle line is drawn only for a non-empty handle. Both branches still open a
                // group that endReplaceGroup closes, keeping group structure balanced.
                if (handle.length() > 0) {
                    ComposeHelpers.spacerInGroup(composer, -1926670785, emptyModifier, 6, composer);
                    // The result of StringsKt.removePrefix on handle and "@" gets a single "@" prepended. Its
                    // color comes from the LocalPrimaryColor local, not from the colorsLocal palette.
                    ButtonLayout.emphasizedText("@".concat(StringsKt.removePrefix(handle, "@")), null, ((Typography) composer.consume(typographyLocal)).getBodySmall(), ((PrimaryColor) composer.consume(LocalPrimaryColor.KEY)).value, 0, composer, 0, 18);
                    composer.endReplaceGroup();
                } else {
                    // The distinct keys let the composer tell the two branches apart, so switching
                    // between an empty and a non-empty handle replaces the group instead of
                    // reusing it.
                    composer.startReplaceGroup(-1926384407);
                    composer.endReplaceGroup();
                }
                // This spacer of 6 is drawn after either branch.
                SpacerKt.Spacer(ScreenFacades.height(emptyModifier, 6), composer, 0);
                // The closing note uses secondaryText and bodySmall.
                TextComposables.text("\u062c\u0627\u06cc\u0632\u0647\u0654 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0631\u0627 \u0622\u0646\u200c\u0647\u0627 \u0645\u06cc\u200c\u062f\u0647\u0646\u062f\u061b \u06cc\u06a9 \u0641\u0627\u0644\u0648 \u062d\u0642\u0634\u0627\u0646 \u0627\u0633\u062a.", null, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 6, 0, 131066);

                return unit;
        }
    }
}
