/*
 * Compose content lambda whose layout is picked by the variant number given at construction.
 * Variant 0, variant 1 and any other value each draw a title text, a body text in the current
 * content color, spacers, and one or more buttons. Each button's click action is a PolicyAction
 * built from the stored Context and its own code. The action is remembered in the composition and
 * rebuilt only when the context instance changes. invoke receives the receiver scope, the Composer
 * and the changed flags; it skips the group when the composer allows it and returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PolicyScreenContent implements Function3 {
    /**
     * Chooses the layout: 0 and 1 each have their own case, and every other value uses the default
     * case.
     */
    public final int switching_field;
    public final Context context;

    public PolicyScreenContent(Context context, int variant) {
        this.switching_field = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int variant = this.switching_field;
        Unit unit = Unit.INSTANCE;
        // Sentinel value that rememberedValue returns when nothing has been stored at the current
        // slot yet.
        Object empty = Composer.Companion.getEmpty();
        Modifier modifier = Modifier.Companion;
        // Used as the false branch of the skip test in every case.
        boolean fallback = false;
        Context context = this.context;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Bit 0 of the flags is passed on as is. The first argument is false only
                    // when the bits under 0x11 equal exactly 16: e.g. 16 gives false, while 0, 1
                    // and 17 give true.
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : fallback, flags & 1)) {
                        // The typography is read from the composition local once per text that
                        // needs a style, here the headline style.
                        CompositionLocal typographyLocal = LocalTypography.LOCAL;
                        TextLayout.text("\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u06cc \u06af\u0648\u0634\u06cc \u062e\u0627\u0645\u0648\u0634 \u0627\u0633\u062a",
                                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).headlineStyle, composer, 6, 0, 131070);
                        // Vertical gap of 4 between the headline and the body text.
                        ResultUnwrapper.Spacer(composer, PaddingModifiers.padding(modifier, 4.0F));
                        TextStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).bodyStyle;
                        // The body text takes its color from the content color local and uses the
                        // body style.
                        TextLayout.text("\u0648\u0638\u06cc\u0641\u0647\u0654 \u062a\u0627\u0632\u0647\u060c \u0646\u062a\u06cc\u062c\u0647\u0654 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0627\u0631 \u0648 \u0648\u0636\u0639\u06cc\u062a \u0628\u0631\u062f\u0627\u0634\u062a \u0647\u0645\u06cc\u0646\u200c\u062c\u0627 \u0646\u0648\u0634\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u060c \u0627\u0645\u0627 \u062a\u0627 \u0648\u0642\u062a\u06cc \u0627\u06cc\u0646 \u06a9\u0644\u06cc\u062f \u062e\u0627\u0645\u0648\u0634 \u0628\u0627\u0634\u062f \u06af\u0648\u0634\u06cc \u0647\u06cc\u0686\u200c\u06a9\u062f\u0627\u0645 \u0631\u0627 \u0646\u0634\u0627\u0646 \u0646\u0645\u06cc\u200c\u062f\u0647\u062f \u0648 \u0628\u0627\u06cc\u062f \u062e\u0648\u062f\u062a \u0627\u067e \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u06cc.",
                                null, ((SimpleColorProvider) composer.consume(Locals.CONTENT_COLOR)).contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        ResultUnwrapper.Spacer(composer, PaddingModifiers.padding(modifier, 12.0F));
                        // The action is rebuilt only when the context differs from the one
                        // recorded at this point or nothing was stored yet. Otherwise the stored
                        // action is reused, so the click handler keeps the same identity across
                        // recompositions.
                        boolean changed = composer.changedInstance(context);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            // Code 1 marks this button's action; the other cases use codes 2 to 5.
                            action = new PolicyAction(context, 1);
                            composer.updateRememberedValue(action);
                        }
                        // Filled button whose modifier has weight 1.
                        ButtonLayout.button("\u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627",
                                (Function0) action, PaddingModifiers.weight(modifier, 1.0F), false, false, composer, 390, 56);
                    } else {
                        // The composer reported that nothing changed, so the whole group is
                        // skipped and nothing is redrawn.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Support layout with a label, a body text, one filled button and two text buttons,
            // each with its own remembered action.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : fallback, flags & 1)) {
                        CompositionLocal typographyLocal = LocalTypography.LOCAL;
                        // Here the title uses the label style instead of the headline style.
                        TextLayout.text("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc", null, 0L, 0L, 0L, null, 0L, 0, false,
                                0, 0, ((AppTypography) composer.consume(typographyLocal)).labelStyle, composer, 6, 0, 131070);
                        ResultUnwrapper.Spacer(composer, PaddingModifiers.padding(modifier, 6.0F));
                        TextStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).bodyStyle;
                        TextLayout.text("\u0633\u0631\u06cc\u0639\u200c\u062a\u0631\u06cc\u0646 \u0631\u0627\u0647\u060c \u06af\u0631\u0648\u0647 \u062a\u0644\u06af\u0631\u0627\u0645 \u0627\u0633\u062a\u061b \u0622\u0646\u062c\u0627 \u0647\u0645 \u062a\u06cc\u0645 \u0646\u0645\u0648\u0646\u0647 \u0647\u0633\u062a \u0648 \u0647\u0645 \u0627\u0639\u0636\u0627\u06cc \u062f\u06cc\u06af\u0631. \u0628\u0631\u0627\u06cc \u0645\u0648\u0636\u0648\u0639\u200c\u0647\u0627\u06cc \u062d\u0633\u0627\u0628 \u0648 \u067e\u0631\u062f\u0627\u062e\u062a\u060c \u0627\u06cc\u0645\u06cc\u0644 \u0628\u0632\u0646 \u062a\u0627 \u0633\u0627\u0628\u0642\u0647\u200c\u0627\u0634 \u0628\u0645\u0627\u0646\u062f.",
                                null, ((SimpleColorProvider) composer.consume(Locals.CONTENT_COLOR)).contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        // Gap of 14 before the first button, larger than the gap of 12 used in the
                        // other cases.
                        ResultUnwrapper.Spacer(composer, PaddingModifiers.padding(modifier, 14.0F));
                        // Remembered values are matched by call order, so the three remember
                        // blocks in this case must stay in this order or one button would get
                        // another button's action.
                        boolean changed = composer.changedInstance(context);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            // Code 3 is used for the filled button.
                            action = new PolicyAction(context, 3);
                            composer.updateRememberedValue(action);
                        }
                        ButtonLayout.button("\u06af\u0641\u062a\u200c\u0648\u06af\u0648 \u062f\u0631 \u06af\u0631\u0648\u0647 \u062a\u0644\u06af\u0631\u0627\u0645",
                                (Function0) action, PaddingModifiers.weight(modifier, 1.0F), false, false, composer, 390, 56);
                        // Gap of 8 between the buttons in this column.
                        ResultUnwrapper.Spacer(composer, PaddingModifiers.padding(modifier, 8.0F));
                        boolean changed2 = composer.changedInstance(context);
                        Object action2 = composer.rememberedValue();
                        if (changed2 || action2 == empty) {
                            // Code 4 is used for the first text button.
                            action2 = new PolicyAction(context, 4);
                            composer.updateRememberedValue(action2);
                        }
                        ButtonLayout.textButton("\u0627\u06cc\u0645\u06cc\u0644 \u0628\u0647 info@sample.example", (Function0) action2, PaddingModifiers.weight(modifier, 1.0F),
                                false, composer, 390, 8);
                        ResultUnwrapper.Spacer(composer, PaddingModifiers.padding(modifier, 8.0F));
                        boolean changed3 = composer.changedInstance(context);
                        Object action3 = composer.rememberedValue();
                        if (changed3 || action3 == empty) {
                            // Code 5 is used for the last text button.
                            action3 = new PolicyAction(context, 5);
                            composer.updateRememberedValue(action3);
                        }
                        ButtonLayout.textButton("\u06af\u0641\u062a\u200c\u0648\u06af\u0648\u06cc \u0632\u0646\u062f\u0647 \u062f\u0631 \u0633\u0627\u06cc\u062a",
                                (Function0) action3, PaddingModifiers.weight(modifier, 1.0F), false, composer, 390, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any variant other than 0 and 1 comes here, for example 2 or -1.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : fallback, flags & 1)) {
                        CompositionLocal typographyLocal = LocalTypography.LOCAL;
                        // Headline-styled title of the default layout.
                        TextLayout.text("\u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc",
                                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).headlineStyle, composer, 6, 0, 131070);
                        ResultUnwrapper.Spacer(composer, PaddingModifiers.padding(modifier, 6.0F));
                        TextStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).bodyStyle;
                        TextLayout.text("\u0645\u062a\u0646 \u06a9\u0627\u0645\u0644 \u0642\u0648\u0627\u0646\u06cc\u0646 \u0647\u0645\u0627\u0646 \u0686\u06cc\u0632\u06cc \u0627\u0633\u062a \u06a9\u0647 \u0645\u0648\u0642\u0639 \u0648\u0631\u0648\u062f \u067e\u0630\u06cc\u0631\u0641\u062a\u06cc \u0648 \u0647\u0631 \u0646\u0633\u062e\u0647\u0654 \u062a\u0627\u0632\u0647\u200c\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647 \u0646\u0634\u0627\u0646\u062a \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                null, ((SimpleColorProvider) composer.consume(Locals.CONTENT_COLOR)).contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        // Gap of 12 before the single text button.
                        ResultUnwrapper.Spacer(composer, PaddingModifiers.padding(modifier, 12.0F));
                        boolean changed = composer.changedInstance(context);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            // Code 2 is used for this variant's only button.
                            action = new PolicyAction(context, 2);
                            composer.updateRememberedValue(action);
                        }
                        // Text button with a weight-1 modifier that runs the remembered action
                        // when clicked.
                        ButtonLayout.textButton("\u062e\u0648\u0627\u0646\u062f\u0646 \u0642\u0648\u0627\u0646\u06cc\u0646", (Function0) action,
                                PaddingModifiers.weight(modifier, 1.0F), false, composer, 390, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
