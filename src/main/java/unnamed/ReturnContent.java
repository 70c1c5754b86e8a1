/*
 * Compose content lambda for AnimatedVisibility, with mode selecting the body. Only mode 0 draws
 * anything: a title text, a secondary body text and a full-width primary button bound to
 * contentProvider, with spacers of 8 and 18 between them. Any other mode returns Unit without
 * composing.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ReturnContent implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final Function0 contentProvider;

    public ReturnContent(int mode, Function0 contentProvider) {
        this.mode = mode;
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Any mode other than 0 skips the switch and goes straight to the shared return.
        switch (this.mode) {
            case 0:
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                AnimatedVisibility.getClass();
                // shouldExecute gets whether flags & 17 differs from 16, plus bit 0. For example,
                // flags 16 give false and flags 17 or 0 give true; when it returns false, the
                // group is skipped and nothing is emitted.
                if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The typography local is consumed twice, once for the title style and once for
                // the body style.
                CompositionLocal typographyLocal = TypographyLocal.LOCAL;
                // The first text uses the title style from AppTypography, with defaults for color,
                // size and alignment.
                TextComposables.text("\u0646\u0634\u0633\u062a\u062a \u062a\u0645\u0627\u0645 \u0634\u062f", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).title, composer, 6, 0, 131070);
                Modifier emptyModifier = Modifier.Companion;
                SpacerKt.Spacer(ScreenFacades.height(emptyModifier, 8), composer, 0);
                // The second text takes the secondaryText color from ColorLocal.LOCAL_COLORS, the
                // body style and TextAlign(3).
                TextComposables.text("\u06cc\u0627 \u0645\u062f\u062a \u0646\u0634\u0633\u062a \u062a\u0645\u0627\u0645 \u0634\u062f\u0647\u060c \u06cc\u0627 \u0627\u0632 \u062f\u0633\u062a\u06af\u0627\u0647 \u062f\u06cc\u06af\u0631\u06cc \u00ab\u062e\u0631\u0648\u062c \u0627\u0632 \u0647\u0645\u0647\u0654 \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u00bb \u0632\u062f\u0647\u200c\u0627\u06cc. \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648.", null, ((AppColors) composer.consume(ColorLocal.LOCAL_COLORS)).secondaryText, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).body, composer, 6, 0, 130042);
                SpacerKt.Spacer(ScreenFacades.height(emptyModifier, 18), composer, 0);
                // fillMaxWidth with fraction 1.0f makes the button take the full available width.
                Modifier buttonModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                // break falls through to the shared return of Unit.INSTANCE below.
                ButtonLayout.primaryButton("\u0648\u0631\u0648\u062f \u062f\u0648\u0628\u0627\u0631\u0647", this.contentProvider, buttonModifier, false, false, composer, 390, 56);

                break;

        }
        // Each mode ends here with Unit, including mode 0 after its break.
        return Unit.INSTANCE;
    }
}
