/*
 * Compose content for a wallet card. Mode 0 stacks a label, the balance with a suffix, a
 * cash-equivalent line, a spacer of 8 and a description. The description's text and color depend
 * on payoutAccount.saved. All three modes apply the same skip test before drawing and return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import net.ralrivan.core.model.PayoutAccount;
import net.ralrivan.core.model.Wallet;

/**
 * Three bodies share this class, chosen by mode. Mode 0 draws the balance card, mode 1 nests mode
 * 0 inside ComposeUiHelpers.RoundedSurface, and any other value delegates to WalletSections.WalletDetails.
 */
public final class WalletScoreContent implements Function3<Object, Object, Object, Object> {
    /**
     * Set once in the constructor: 0 and 1 select their bodies, and any other value selects the
     * details body.
     */
    public final int mode;
    public final Wallet wallet;

    public WalletScoreContent(Wallet wallet, int mode) {
        this.mode = mode;
        this.wallet = wallet;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        // Every mode reads this same wallet; mode 1 hands it to a new mode 0 instance.
        Wallet wallet = this.wallet;
        switch (mode) {
            case 0:
                // getClass only checks the scope for null. Passing something other than a
                // ColumnScope fails at the cast with ClassCastException.
                ColumnScope AnimatedVisibility = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                AnimatedVisibility.getClass();
                // When shouldExecute returns false, skipToGroupEnd is called and the body returns
                // without emitting anything. The first argument is true unless bits 0 and 4 of the
                // flags equal exactly 16.
                if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Material3 typography is consumed several times, and each consume reads the
                // current value of the local.
                CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                TextStyle textStyleProvider = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
                // This palette provides both secondaryText and warning; the description color is
                // picked between them.
                CompositionLocal colorsLocal = AppThemeLocals.localColors;
                // The label is drawn in secondaryText with labelMedium.
                TextComposables.text("\u0645\u0648\u062c\u0648\u062f\u06cc", null, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, textStyleProvider, composer, 6, 0, 131066);
                Modifier emptyModifier = Modifier.Companion;
                SpacerKt.Spacer(ScreenFacades.height(emptyModifier, 4), composer, 0);
                // payoutAccount is dereferenced below without a null check, so the wallet must
                // carry one.
                long balance = wallet.balance;
                PayoutAccount payoutAccount = wallet.payoutAccount;
                // The balance is formatted by Numbers.toLocalDigits, joined with a fixed suffix
                // and drawn in headlineMedium with the default color 0L.
                TextComposables.text(Numbers.toLocalDigits(balance).concat(" \u0627\u0645\u062a\u06cc\u0627\u0632"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getHeadlineMedium(), composer, 0, 0, 131070);
                // cashValue is rounded with Math.rint, half to even, before Numbers.toLocalDigits formats it. For
                // example, 12.5 becomes 12 and 13.5 becomes 14.
                TextComposables.text("\u0645\u0639\u0627\u062f\u0644 ".concat(Numbers.toLocalDigits((long) Math.rint(wallet.cashValue)).concat(" \u062a\u0648\u0645\u0627\u0646")), null, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 131066);
                // A spacer of 8 separates the amounts from the description.
                SpacerKt.Spacer(ScreenFacades.height(emptyModifier, 8), composer, 0);
                // The description text and its color both follow payoutAccount.saved, so the
                // two checks must stay in agreement.
                String str = payoutAccount.saved ? "\u0644\u0627\u0632\u0645 \u0646\u06cc\u0633\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u062f\u0647\u06cc: \u0627\u0645\u062a\u06cc\u0627\u0632 \u062a\u0623\u06cc\u06cc\u062f\u0634\u062f\u0647\u200c\u0627\u062a \u0631\u0627 \u062f\u0648\u0631\u0647\u200c\u0627\u06cc \u0628\u0631\u0631\u0633\u06cc \u0645\u06cc\u200c\u06a9\u0646\u06cc\u0645 \u0648 \u0628\u0647 \u0647\u0645\u0627\u0646 \u062d\u0633\u0627\u0628\u06cc \u06a9\u0647 \u067e\u0627\u06cc\u06cc\u0646 \u062b\u0628\u062a \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc \u0648\u0627\u0631\u06cc\u0632 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0631\u0633\u06cc\u062f \u0647\u0631 \u0648\u0627\u0631\u06cc\u0632 \u062f\u0631 \u00ab\u062f\u0631\u06cc\u0627\u0641\u062a\u06cc\u200c\u0647\u0627\u06cc \u062a\u0648\u00bb \u0645\u06cc\u200c\u0622\u06cc\u062f." : "\u0644\u0627\u0632\u0645 \u0646\u06cc\u0633\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u062f\u0647\u06cc: \u0627\u0645\u062a\u06cc\u0627\u0632 \u062a\u0623\u06cc\u06cc\u062f\u0634\u062f\u0647\u200c\u0627\u062a \u0631\u0627 \u062f\u0648\u0631\u0647\u200c\u0627\u06cc \u0628\u0631\u0631\u0633\u06cc \u0648 \u0648\u0627\u0631\u06cc\u0632 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u0645. \u0648\u0644\u06cc \u062a\u0627 \u0648\u0642\u062a\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0646\u06a9\u06cc\u200c\u0627\u062a \u0631\u0627 \u067e\u0627\u06cc\u06cc\u0646 \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u060c \u067e\u0631\u062f\u0627\u062e\u062a\u06cc \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u0648\u062f.";
                // The style is read outside the replace group, so only the color lookup is inside
                // it.
                TextStyle textStyleProvider2 = ((Typography) composer.consume(typographyLocal)).getLabelSmall();
                long descriptionColor;
                // Each branch opens its own group with a distinct startReplaceGroup key. The single
                // endReplaceGroup after the if closes whichever one ran, so the calls must stay paired.
                if (payoutAccount.saved) {
                    composer.startReplaceGroup(-81267952);
                    descriptionColor = ((AppColors) composer.consume(colorsLocal)).secondaryText;
                } else {
                    composer.startReplaceGroup(-81266926);
                    descriptionColor = ((AppColors) composer.consume(colorsLocal)).warning;
                }
                // The group closes before the text call, so the description text itself sits
                // outside the group.
                composer.endReplaceGroup();
                TextComposables.text(str, null, descriptionColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyleProvider2, composer, 0, 0, 131066);

                return unit;

            case 1:
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Integer) flagsArg).intValue();
                BoxWithConstraints.getClass();
                // Same skip test as mode 0: flags 16 give false, and 17 or 0 give true.
                if (!composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // Each call builds a new mode-0 instance for the same wallet and wraps it with
                // ComposeLambdas.rememberLambda under a fixed key.
                ComposeUiHelpers.RoundedSurface(null, null, null, ComposeLambdas.rememberLambda(-1322988181, new WalletScoreContent(wallet, 0), composer3), composer3, 3072, 7);

                return unit;

            default:
                // The default branch runs the same skip test and then delegates all drawing.
                BoxWithConstraintsScope BoxWithConstraints2 = (BoxWithConstraintsScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) flagsArg).intValue();
                BoxWithConstraints2.getClass();
                if (!composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // WalletDetails gets the wallet, the composer and 0 as its flags.
                WalletSections.WalletDetails(wallet, composer2, 0);

                return unit;
        }
    }
}
