/*
 * Supplies the bodies of thirty small Compose UI pieces behind one three-argument lambda type, and
 * picks one body by an index fixed when the object is made. One branch measures a layout child and
 * returns the result of that measurement. Every other branch takes a Composer and an Integer of
 * change flags and returns Unit, after either emitting UI or telling the composer to skip the
 * group. The emitting branches show fixed texts styled from a theme read through composition
 * locals, bordered surfaces, loading labels, or an icon with a title and subtitle. Three icon
 * branches build a vector icon once and keep it in a static field, and later calls reuse that
 * icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.Unit;

/**
 * Each instance stands for exactly one branch, and caseIndex alone decides which one, so two
 * instances made with the same number behave the same.
 */
public final class ComposeScreenLambda implements ThreeArgLambda {
    /**
     * Read on every invoke call and never changed after construction. Values 0 to 28 select their
     * own case, and any other value, including a negative one, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * No range check is made, so a number outside 0 to 28 is accepted and later runs the default
     * branch.
     */
    public ComposeScreenLambda(int n) {
        this.caseIndex = n;
    }

    // Each index is the body of a different composable lambda.
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The argument shapes depend on the index. Case 0 reads all three arguments as
        // MeasureScope, Measurable and Constraints. Case 10 reads the first as SurfaceParams.
        // Every other case ignores the first argument and needs a Composer and an Integer. A wrong
        // type throws ClassCastException, and a null third argument throws NullPointerException
        // when it is unboxed.
        int index = this.caseIndex;
        // The empty modifier. Only cases 10 and 20 use it, as the start of the modifier chains
        // they build.
        Modifier modifier = Modifier.Companion;
        // Every branch except case 0 returns this value, whether it emitted UI or skipped.
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so each test written as (intValue & 17) != 16 ? true : forceExecute
        // reduces to (intValue & 17) != 16. Cases 15, 17, 22 and 28 write that same test directly.
        boolean forceExecute = false;
        // The arguments are not checked before the switch, so a mismatched argument fails at the
        // cast inside the chosen case.
        switch (index) {
            // This is the only branch that never touches a Composer and that returns something
            // other than Unit.
            case 0:
                {
                    // The child is measured once per call with the incoming constraints value,
                    // unchanged, and the layout size is copied straight from the measured child. A
                    // child measured at 120 by 48 gives a 120 by 48 layout.
                    return ChildSizedLayout.measure((MeasureScope) object, (Measurable) object2, object3);
                }
            // Cases 1, 12, 24 and 26 have the same shape and all use the body style. Only the text
            // differs between them.
            case 1:
                {
                    // Every branch that uses a composer takes it from the second argument and
                    // ignores the first.
                    Composer composer = (Composer) object2;
                    // The Integer holds the caller's change flags. Only bits 1 and 16 matter to
                    // the skip test below.
                    int intValue = (Integer) object3;
                    // Flags 16 give 16 & 17 = 16, the test is false, and the composer may skip.
                    // Flags 17 give 17 and flags 0 give 0, both differ from 16, so the body runs.
                    // The low bit, intValue & 1, is passed along as the second argument.
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // Reading the theme local during composition ties this text to that
                        // local's current value. The other arguments are literal zeros, nulls and
                        // masks passed through unchanged.
                        TextLayout.text("\u0634\u0628\u06a9\u0647\u200c\u0647\u0627\u06cc \u062a\u0648", null, 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, ((ThemeTextStyles) composer.consume(ThemeLocals.TEXT_STYLES)).body, composer, 6, 0, 131070);
                    } else {
                        // When the composer decides not to execute, the group is skipped, and the
                        // composer keeps what this group emitted on an earlier pass.
                        composer.skipToGroupEnd();
                    }
                    // The caller gets Unit whichever path was taken.
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    // This is the same skip test as case 1.
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // Case 2 differs from case 1 only in its text and in using the caption
                        // style instead of the body style.
                        TextLayout.text("\u062e\u0631\u0648\u062c \u0627\u0632 \u0627\u06cc\u0646 \u06af\u0648\u0634\u06cc", null,
                                0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeTextStyles) composer.consume(ThemeLocals.TEXT_STYLES)).caption, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Cases 3, 4 and 5 share one shape: Spring.icon() with a fixed title and
                    // subtitle.
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // The icon comes from Spring.icon() on every execution, and this branch
                        // stores nothing of it. The null argument and the 432 are the same in
                        // every TitleAndSubtitle call in this switch.
                        ComposeUiHelpers.TitleAndSubtitle(Spring.icon(),
                                "\u0686\u0627\u0644\u0634 \u0645\u0627\u0647\u0627\u0646\u0647 \u0641\u0639\u0644\u0627\u064b \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a",
                                "\u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u0647\u0645\u06cc\u0634\u06af\u06cc \u062f\u0639\u0648\u062a \u062f\u0648\u0633\u062a\u0627\u0646 \u0633\u0631 \u062c\u0627\u06cc\u0634 \u0628\u0627\u0632 \u0627\u0633\u062a \u0648 \u0627\u0645\u062a\u06cc\u0627\u0632 \u0647\u0631 \u062f\u0639\u0648\u062a \u0645\u062b\u0644 \u0642\u0628\u0644 \u067e\u0631\u062f\u0627\u062e\u062a \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                null, composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // This case matches case 3 except for its two strings.
                        ComposeUiHelpers.TitleAndSubtitle(Spring.icon(),
                                "\u0686\u0627\u0644\u0634 \u0627\u06cc\u0646 \u0645\u0627\u0647 \u0647\u0646\u0648\u0632 \u0634\u0631\u0648\u0639 \u0646\u0634\u062f\u0647",
                                "\u0686\u0627\u0644\u0634 \u0647\u0631 \u0645\u0627\u0647 \u0628\u0627 \u067e\u0633\u062a \u0627\u0639\u0644\u0627\u0645 \u062f\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u0646\u0645\u0648\u0646\u0647 \u0634\u0631\u0648\u0639 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u067e\u0633\u062a \u0627\u06cc\u0646 \u0645\u0627\u0647 \u0647\u0646\u0648\u0632 \u0645\u0646\u062a\u0634\u0631 \u0646\u0634\u062f\u0647. \u062a\u0627 \u0622\u0646 \u0645\u0648\u0642\u0639 \u0647\u0645 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc \u062f\u0648\u0633\u062a\u0627\u0646\u062a \u0631\u0627 \u062f\u0639\u0648\u062a \u06a9\u0646\u06cc\u061b \u0627\u0645\u062a\u06cc\u0627\u0632 \u0639\u0627\u062f\u06cc \u062f\u0639\u0648\u062a \u0633\u0631 \u062c\u0627\u06cc\u0634 \u0627\u0633\u062a.",
                                null, composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // This case matches cases 3 and 4 except for its two strings.
                        ComposeUiHelpers.TitleAndSubtitle(Spring.icon(),
                                "\u0686\u0627\u0644\u0634 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0628\u0633\u062a\u0647 \u0634\u062f\u0647",
                                "\u0634\u0645\u0627\u0631\u0634 \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0648 \u0646\u062a\u06cc\u062c\u0647 \u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u0627\u0633\u062a. \u062f\u0648\u0631\u0647\u0654 \u0628\u0639\u062f \u0627\u0648\u0644 \u0645\u0627\u0647 \u0622\u06cc\u0646\u062f\u0647 \u0628\u0627 \u067e\u0633\u062a \u062a\u0627\u0632\u0647 \u0634\u0631\u0648\u0639 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                null, composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // The small style is read first and held in a local, and the user local is
                        // read afterwards while the arguments are evaluated.
                        TextStyleProvider small = ((ThemeTextStyles) composer.consume(ThemeLocals.TEXT_STYLES)).small;
                        // Where cases 1 and 2 pass 0L in the third position, this text passes the
                        // name field read from the user composition local.
                        TextLayout.text("\u0647\u0646\u0648\u0632 \u06a9\u0633\u06cc \u0628\u0627 \u0644\u06cc\u0646\u06a9 \u062a\u0648 \u0639\u0636\u0648 \u0646\u0634\u062f\u0647. \u0644\u06cc\u0646\u06a9 \u062f\u0639\u0648\u062a\u062a \u062f\u0631 \u0635\u0641\u062d\u0647\u0654 \u00ab\u062f\u0639\u0648\u062a \u062f\u0648\u0633\u062a\u0627\u0646\u00bb \u0627\u0633\u062a.",
                                null, ((UserInfo) composer.consume(UserLocals.USER_LOCAL)).name, 0L, 0L, null, 0L, 0, false, 0, 0, small, composer, 6, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // Draws a rounded surface with the default border. Cases 9 and 21 differ
                        // only in the border they pass, FlowUtils.accentBorder and Spring.border.
                        ComposeUiHelpers.RoundedSurface(null, null, null, FlowUtils.defaultBorder, composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        TextStyleProvider small = ((ThemeTextStyles) composer.consume(ThemeLocals.TEXT_STYLES)).small;
                        // This case matches case 6, with its own text, the small style and the
                        // user's name in the third position.
                        TextLayout.text("\u0647\u0646\u0648\u0632 \u06a9\u0633\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0639\u0636\u0648 \u062a\u0627\u0632\u0647\u200c\u0627\u06cc \u0646\u06cc\u0627\u0648\u0631\u062f\u0647. \u0627\u0648\u0644\u06cc\u0646 \u0646\u0641\u0631 \u0628\u0627\u0634.",
                                null, ((UserInfo) composer.consume(UserLocals.USER_LOCAL)).name, 0L, 0L, null, 0L, 0, false, 0, 0, small, composer, 6, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // The call is the same as in case 7 except for the border field.
                        ComposeUiHelpers.RoundedSurface(null, null, null, FlowUtils.accentBorder, composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Only this case uses the first argument. A null value gets through the change
                    // check below but throws NullPointerException when surfaceParams.color is
                    // read.
                    SurfaceParams surfaceParams = (SurfaceParams) object;
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    // The bits under mask 6 carry what the caller knows about whether
                    // surfaceParams changed. Only when both are clear is the composer asked, and
                    // then 4 is set for a changed value and 2 for an unchanged one. For example,
                    // flags 0 become 2 when the params are equal and 4 when they are new.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(surfaceParams) ? 4 : 2;
                    }
                    // The mask here is 19 and the comparison value is 18. Flags 16 with unchanged
                    // params become 18, the test is false, and the group may skip. Flags 16 with
                    // changed params become 20, 20 & 19 = 16, and the body runs, so a new
                    // SurfaceParams alone forces the body to run.
                    if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                        // The chain is built from the innermost call outward: elevation with
                        // Tokens.surfaceColor on the empty modifier, then weight 1.0, then padding
                        // by Tokens.spacing, then a background in surfaceParams.color with the
                        // rounded shape. Changing the nesting changes the order in which these
                        // modifiers are applied.
                        SurfaceDrawer.draw(BackgroundModifiers.background(ModifierSizes.padding(ModifierSizes.weight(StateFlowFactory.elevate(modifier, 0.0F, Tokens.surfaceColor, 1), 1.0F), Tokens.spacing), surfaceParams.color, Shapes.rounded), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // Case 11 uses the caption style together with the user's name in the
                        // third position.
                        TextStyleProvider caption = ((ThemeTextStyles) composer.consume(ThemeLocals.TEXT_STYLES)).caption;
                        TextLayout.text("\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628", null,
                                ((UserInfo) composer.consume(UserLocals.USER_LOCAL)).name, 0L, 0L, null, 0L, 0, false, 0, 0, caption, composer, 6, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        TextLayout.text("\u06a9\u0633\u0627\u0646\u06cc \u06a9\u0647 \u062f\u0639\u0648\u062a \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc",
                                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeTextStyles) composer.consume(ThemeLocals.TEXT_STYLES)).body, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // The icon is built on first use and cached afterwards.
                        ImageVector icon = IconCache.personAdd;
                        // The static field is null until this branch first runs. After that the
                        // stored icon is used and the build block is passed over.
                        if (icon == null) {
                            // Every coordinate in the paths below lies between 0 and 24, which
                            // matches the four 24.0 size arguments given to the builder.
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.PersonAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = FillTypes.DEFAULT;
                            SolidBrush brush = new SolidBrush(Colors.DEFAULT_FILL);
                            IconPath path = new IconPath();
                            // The first subpath starts at (15, 12), and its four curve segments
                            // end at (19, 8), (15, 4), (11, 8) and back at (15, 12), tracing a
                            // circle of radius 4 around (15, 8).
                            path.moveTo(15.0F, 12.0F);
                            path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                            path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
                            path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                            path.close();
                            // The second subpath is a plus sign made of bars two units thick. From
                            // (6, 10) it visits (6, 7), (4, 7), (4, 10), (1, 10), (1, 12), (4,
                            // 12), (4, 15), (6, 15), (6, 12), (9, 12) and (9, 10), so the vertical
                            // bar spans y 7 to 15 and the horizontal bar spans x 1 to 9.
                            path.moveTo(6.0F, 10.0F);
                            path.lineTo(6.0F, 7.0F);
                            path.lineTo(4.0F, 7.0F);
                            path.verticalLineToRelative(3.0F);
                            path.lineTo(1.0F, 10.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(6.0F, 10.0F);
                            path.close();
                            // The third subpath curves from (15, 14) to (7, 18), drops to (7, 20),
                            // runs 16 units right to (23, 20), rises to (23, 18) and curves back
                            // to (15, 14).
                            path.moveTo(15.0F, 14.0F);
                            path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                            path.close();
                            // All three subpaths are added as one node list with a single solid
                            // brush.
                            VectorIconBuilder.addPath(builder, path.nodes, brush);
                            icon = builder.build();
                            // This assignment is what lets later executions, from this or any
                            // other instance, skip the build.
                            IconCache.personAdd = icon;
                        }
                        // The title and subtitle use the cached icon, so every call after the
                        // first renders the same ImageVector object.
                        ComposeUiHelpers.TitleAndSubtitle(icon,
                                "\u0647\u0646\u0648\u0632 \u06a9\u0633\u06cc \u0631\u0627 \u062f\u0639\u0648\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc",
                                "\u0644\u06cc\u0646\u06a9 \u0628\u0627\u0644\u0627 \u0631\u0627 \u0628\u0631\u0627\u06cc \u062f\u0648\u0633\u062a\u06cc \u0628\u0641\u0631\u0633\u062a\u061b \u0648\u0642\u062a\u06cc \u062b\u0628\u062a\u200c\u0646\u0627\u0645\u0634 \u06a9\u0627\u0645\u0644 \u0634\u062f\u060c \u0627\u0645\u062a\u06cc\u0627\u0632 \u0647\u0631 \u062f\u0648\u062a\u0627\u0646 \u062b\u0628\u062a \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                null, composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        TextStyleProvider caption = ((ThemeTextStyles) composer.consume(ThemeLocals.TEXT_STYLES)).caption;
                        TextLayout.text("\u0648\u0631\u0648\u062f \u0628\u0627 \u0645\u0631\u0648\u0631\u06af\u0631", null,
                                ((UserInfo) composer.consume(UserLocals.USER_LOCAL)).name, 0L, 0L, null, 0L, 0, false, 0, 0, caption, composer, 6, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    // The test is written without the ternary, which gives the same result as in
                    // the other cases. Flows.show receives a fixed 0 rather than any bits of
                    // intValue.
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        Flows.show(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        TextLayout.text("\u0647\u0645\u0647 \u0631\u0627 \u062e\u0648\u0627\u0646\u062f\u0647\u200c\u0634\u062f\u0647 \u06a9\u0646",
                                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeTextStyles) composer.consume(ThemeLocals.TEXT_STYLES)).caption, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        // The label is called with nulls and fixed numbers, so nothing here
                        // depends on the arguments beyond the skip decision. Cases 22 and 28 do
                        // the same.
                        ComposeUiHelpers.LoadingLabel(null, null, composer, 0, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // The icon is built on first use and cached afterwards.
                        ImageVector icon = Animation.notificationsNone;
                        // The icon is cached as in case 13, but in Animation.notificationsNone.
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.NotificationsNone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = FillTypes.DEFAULT;
                            SolidBrush brush = new SolidBrush(Colors.DEFAULT_FILL);
                            IconPath path = new IconPath();
                            // The first subpath runs from (12, 22), curves to (14, 20), goes 4
                            // units left to (10, 20), and curves back to (12, 22).
                            path.moveTo(12.0F, 22.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.close();
                            // The second subpath outlines the larger shape. From (18, 16) it goes
                            // up to (18, 11), curves to (13.5, 4.68), reaches the top at (12,
                            // 2.5), comes back down at (10.5, 4.68), curves to (6, 11), goes down
                            // to (6, 16), steps out to (4, 18), and then runs along the bottom
                            // edge from (4, 19) to (20, 19) before returning.
                            path.moveTo(18.0F, 16.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.curveToRelative(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                            path.lineTo(13.5F, 4.0F);
                            path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                            path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                            path.verticalLineToRelative(0.68F);
                            path.curveTo(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                            path.verticalLineToRelative(5.0F);
                            path.lineToRelative(-2.0F, 2.0F);
                            path.verticalLineToRelative(1.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.verticalLineToRelative(-1.0F);
                            path.lineToRelative(-2.0F, -2.0F);
                            path.close();
                            // The third subpath lies inside the second. It runs from (16, 17) to
                            // (8, 17), up to (8, 11), curves over (12, 6.5) to (16, 11), and goes
                            // back down to (16, 17).
                            path.moveTo(16.0F, 17.0F);
                            path.lineTo(8.0F, 17.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.curveToRelative(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
                            path.reflectiveCurveToRelative(4.0F, 2.02F, 4.0F, 4.5F);
                            path.verticalLineToRelative(6.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, brush);
                            icon = builder.build();
                            Animation.notificationsNone = icon;
                        }
                        ComposeUiHelpers.TitleAndSubtitle(icon, "\u0627\u0639\u0644\u0627\u0646\u06cc \u0646\u062f\u0627\u0631\u06cc",
                                "\u062a\u0623\u06cc\u06cc\u062f \u06a9\u0627\u0631\u0647\u0627\u060c \u0627\u0645\u062a\u06cc\u0627\u0632 \u062a\u0627\u0632\u0647 \u0648 \u0648\u0636\u0639\u06cc\u062a \u0628\u0631\u062f\u0627\u0634\u062a \u0647\u0645\u06cc\u0646\u200c\u062c\u0627 \u062e\u0628\u0631 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                null, composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    // When told to execute, this case emits nothing. It only skips the group when
                    // told not to, so either way it returns Unit with no UI.
                    if (!composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // Within this branch the theme local is read three times and the user
                        // local twice. Each read is a separate consume call made just before the
                        // text that uses it.
                        CompositionLocal textStyles = ThemeLocals.TEXT_STYLES;
                        TextLayout.text("\u0645\u0623\u0645\u0648\u0631\u06cc\u062a \u062c\u0633\u062a\u200c\u0648\u062c\u0648",
                                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeTextStyles) composer.consume(textStyles)).body, composer, 6, 0, 131070);
                        // The three texts are emitted in the order body, small and title, with a
                        // spacer padded by 6 after the first text and one padded by 8 after the
                        // second.
                        ResultUnwrapper.spacer(composer, ModifierSizes.padding(modifier, 6.0F));
                        TextStyleProvider small = ((ThemeTextStyles) composer.consume(textStyles)).small;
                        CompositionLocal userLocal = UserLocals.USER_LOCAL;
                        TextLayout.text("\u0627\u0648\u0644 \u0645\u0623\u0645\u0648\u0631\u06cc\u062a \u0631\u0627 \u0628\u0631\u062f\u0627\u0631\u060c \u0628\u0639\u062f \u0639\u0628\u0627\u0631\u062a \u0631\u0627 \u062f\u0631 \u06af\u0648\u06af\u0644 \u062c\u0633\u062a\u200c\u0648\u062c\u0648 \u06a9\u0646 \u0648 \u0627\u0632 \u0645\u06cc\u0627\u0646 \u0646\u062a\u06cc\u062c\u0647\u200c\u0647\u0627 \u0631\u0648\u06cc \u0633\u0627\u06cc\u062a \u0646\u0645\u0648\u0646\u0647 \u0628\u0631\u0648 \u0648 \u0635\u0641\u062d\u0647 \u0631\u0627 \u0648\u0627\u0642\u0639\u0627\u064b \u0628\u062e\u0648\u0627\u0646. \u0627\u0645\u062a\u06cc\u0627\u0632 \u0648\u0642\u062a\u06cc \u062b\u0628\u062a \u0645\u06cc\u200c\u0634\u0648\u062f \u06a9\u0647 \u0647\u0645\u06cc\u0646 \u0627\u062a\u0641\u0627\u0642 \u0628\u06cc\u0641\u062a\u062f.",
                                null, ((UserInfo) composer.consume(userLocal)).name, 0L, 0L, null, 0L, 0, false, 0, 0, small, composer, 6, 0, 131066);
                        ResultUnwrapper.spacer(composer, ModifierSizes.padding(modifier, 8.0F));
                        TextStyleProvider title = ((ThemeTextStyles) composer.consume(textStyles)).title;
                        // The last text passes the email field of the user local in the third
                        // position, where the small text above passes name.
                        TextLayout.text("\u062f\u0631 \u0645\u0631\u0648\u0631\u06af\u0631 \u06af\u0648\u0634\u06cc\u200c\u0627\u062a \u0647\u0645 \u0628\u0627\u06cc\u062f \u0628\u0627 \u0647\u0645\u06cc\u0646 \u062d\u0633\u0627\u0628 \u0648\u0627\u0631\u062f \u0646\u0645\u0648\u0646\u0647 \u0628\u0627\u0634\u06cc\u060c \u0648\u06af\u0631\u0646\u0647 \u0633\u0627\u06cc\u062a \u0646\u0645\u06cc\u200c\u062f\u0627\u0646\u062f \u0627\u06cc\u0646 \u0628\u0627\u0632\u062f\u06cc\u062f \u0627\u0632 \u062a\u0648\u0633\u062a.",
                                null, ((UserInfo) composer.consume(userLocal)).email, 0L, 0L, null, 0L, 0, false, 0, 0, title, composer, 6, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // The surface is the same as in cases 7 and 9, with Spring.border as the
                        // border.
                        ComposeUiHelpers.RoundedSurface(null, null, null, Spring.border, composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        // This case is identical to cases 17 and 28.
                        ComposeUiHelpers.LoadingLabel(null, null, composer, 0, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // The icon is built on first use and cached afterwards.
                        ImageVector search = ThemeAccess.search;
                        // The search icon is cached in ThemeAccess.search and built only while
                        // that field is still null.
                        if (search == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = FillTypes.DEFAULT;
                            SolidBrush brush = new SolidBrush(Colors.DEFAULT_FILL);
                            IconPath path = new IconPath();
                            // The first subpath starts at (15.5, 14), passes around an outer
                            // circle of radius 6.5 centered at (9.5, 9.5) through (16, 9.5), (9.5,
                            // 3), (3, 9.5) and (9.5, 16), and then runs a handle out to (19,
                            // 20.49) and (20.49, 19) before closing at (15.5, 14).
                            path.moveTo(15.5F, 14.0F);
                            path.horizontalLineToRelative(-0.79F);
                            path.lineToRelative(-0.28F, -0.27F);
                            path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                            path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                            path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                            path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                            path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                            path.lineToRelative(0.27F, 0.28F);
                            path.verticalLineToRelative(0.79F);
                            path.lineToRelative(5.0F, 4.99F);
                            path.lineTo(20.49F, 19.0F);
                            path.lineToRelative(-4.99F, -5.0F);
                            path.close();
                            // The second subpath is an inner circle of radius 4.5 around the same
                            // center, through (5, 9.5), (9.5, 5), (14, 9.5) and back to (9.5, 14).
                            path.moveTo(9.5F, 14.0F);
                            path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                            path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                            path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                            path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, brush);
                            search = builder.build();
                            ThemeAccess.search = search;
                        }
                        ComposeUiHelpers.TitleAndSubtitle(search,
                                "\u0645\u0623\u0645\u0648\u0631\u06cc\u062a\u06cc \u0628\u0627\u0632 \u0646\u06cc\u0633\u062a",
                                "\u0645\u0623\u0645\u0648\u0631\u06cc\u062a\u200c\u0647\u0627 \u062f\u0648\u0631\u0647\u200c\u0627\u06cc \u0633\u0627\u062e\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f\u061b \u0648\u0642\u062a\u06cc \u062a\u0627\u0632\u0647\u200c\u0627\u06cc \u0628\u0627\u0632 \u0634\u0648\u062f \u0627\u06cc\u0646\u062c\u0627 \u0645\u06cc\u200c\u0628\u06cc\u0646\u06cc.",
                                null, composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // This case is built the same way as case 1, with the body style and its
                        // own text.
                        TextLayout.text("\u062f\u0631\u06cc\u0627\u0641\u062a\u06cc\u200c\u0647\u0627\u06cc \u062a\u0648", null,
                                0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeTextStyles) composer.consume(ThemeLocals.TEXT_STYLES)).body, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // Cases 25 and 27 both take their icon from ButtonLayout.icon() on every
                        // execution.
                        ComposeUiHelpers.TitleAndSubtitle(ButtonLayout.icon(),
                                "\u0647\u0646\u0648\u0632 \u067e\u0631\u062f\u0627\u062e\u062a\u06cc \u0628\u0631\u0627\u06cc\u062a \u062b\u0628\u062a \u0646\u0634\u062f\u0647",
                                "\u0647\u0631 \u062a\u0633\u0648\u06cc\u0647\u200c\u0627\u06cc \u06a9\u0647 \u0627\u0646\u062c\u0627\u0645 \u0634\u0648\u062f \u0628\u0627 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0645\u0628\u0644\u063a\u0634 \u0647\u0645\u06cc\u0646\u200c\u062c\u0627 \u0645\u06cc\u200c\u0622\u06cc\u062f.",
                                null, composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // This case is another body-styled text with no user data, like cases 1,
                        // 12 and 24.
                        TextLayout.text("\u06af\u0631\u062f\u0634 \u0627\u0645\u062a\u06cc\u0627\u0632", null, 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, ((ThemeTextStyles) composer.consume(ThemeLocals.TEXT_STYLES)).body, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // This case matches case 25 except for its title and subtitle strings.
                        ComposeUiHelpers.TitleAndSubtitle(ButtonLayout.icon(),
                                "\u0647\u0646\u0648\u0632 \u06af\u0631\u062f\u0634\u06cc \u0646\u062f\u0627\u0631\u06cc",
                                "\u0627\u0648\u0644\u06cc\u0646 \u06a9\u0627\u0631\u06cc \u06a9\u0647 \u062a\u0623\u06cc\u06cc\u062f \u0634\u0648\u062f\u060c \u0647\u0645\u06cc\u0646\u200c\u062c\u0627 \u0628\u0627 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0627\u0645\u062a\u06cc\u0627\u0632\u0634 \u062b\u0628\u062a \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                null, composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    // The plain (intValue & 17) != 16 test is the same as the ternary form used
                    // elsewhere.
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        ComposeUiHelpers.LoadingLabel(null, null, composer, 0, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) object2;
                    int intValue = (Integer) object3;
                    // This branch runs for every index outside 0 to 28.
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : forceExecute, intValue & 1)) {
                        // The icon comes from Async.icon() on each execution, and the call
                        // otherwise has the same shape as the other title-and-subtitle cases.
                        ComposeUiHelpers.TitleAndSubtitle(Async.icon(),
                                "\u0627\u0644\u0627\u0646 \u062c\u0639\u0628\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631 \u0646\u06cc\u0633\u062a",
                                "\u0628\u0647\u200c\u0645\u062d\u0636 \u0627\u06cc\u0646\u06a9\u0647 \u0628\u0631\u0646\u062f\u06cc \u067e\u0633\u062a \u062a\u0627\u0632\u0647\u200c\u0627\u06cc \u0628\u06af\u0630\u0627\u0631\u062f\u060c \u0627\u06cc\u0646\u062c\u0627 \u0638\u0627\u0647\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u062f\u0631 \u06a9\u0627\u0646\u0627\u0644 \u062a\u0644\u06af\u0631\u0627\u0645 \u0647\u0645 \u062e\u0628\u0631\u0634 \u0645\u06cc\u200c\u0622\u06cc\u062f.",
                                null, composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
