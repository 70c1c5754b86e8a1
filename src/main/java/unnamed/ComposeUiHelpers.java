/*
 * Groups the app's small Compose UI pieces with a few math and view helpers. Each composable opens
 * a restart group and uses its dirty bit flags to either run its body or skip to the group end.
 * Afterwards it hands a restart object carrying its arguments to the scope, so the runtime can
 * call it again. The two layout-based pieces create or reuse a layout node, write its measure
 * policy, locals, key hash and modifier in a fixed order, emit their children and then close the
 * node. Shapes, colors and text styles come from composition locals read through the composer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.UserManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function3;

import net.ralrivan.R;

public abstract class ComposeUiHelpers {
    public static final int STABLE_FLAGS = 0;
    public static final int STABLE_FLAGS_MERGED = 0;
    public static ImageVector sharedState;

    public ComposeUiHelpers() {
    }

    public ComposeUiHelpers(int variant) {
    }

    /**
     * Draws a full-width row holding a 20-unit circular progress indicator in the palette's
     * primary color, then caption-styled text in the secondary text color; bit 2 of defaults means
     * the text was omitted.
     */
    public static final void LoadingLabel(Modifier modifier, String text, Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-274926052);
        // Or-ing in 6 fills the modifier slot (bits 1 to 3), so the modifier never counts as
        // changed; the text slot (bits 4 to 6) is filled below.
        int dirty = changed | 6;
        int textDefault = defaults & 2;
        String label;
        if (textDefault != 0) {
            // An omitted text gets 0x30 in its slot, which sets bit 4, so the skip test treats it
            // like an unchanged value.
            dirty = changed | 0x36;
            label = text;
        } else if ((changed & 0x30) == 0) {
            label = text;
            // Compares the text only when the caller left its slot empty: 32 when it changed, 16
            // when it is the same.
            dirty |= composer.changed(text) ? 32 : 16;
        } else {
            label = text;
        }
        Modifier restartModifier;
        // Bits 0, 1 and 4 are tested, and the body is skipped only when bit 0 is clear and both
        // low slot bits are set; with changed 0 and the same text, dirty is 6 | 16 = 22 and 22 &
        // 0x13 = 18, so it skips, while a new text gives 38, which masks to 2 and runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The omitted text is resolved to the built-in default only on the executing path.
            label = textDefault != 0 ? "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026" : label;
            Modifier empty = Modifier.Companion;
            Modifier rowModifier = StateFlowFactory.paddingSymmetricDefault(PaddingModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 26.0F, 1);
            RowMeasurePolicy measurePolicy = Rows.measurePolicy(Arrangements.start, ColorTokens.centerVertically, composer, 54);
            // The key hash, current locals and materialized modifier are captured before the node
            // is opened and then written into it by the setters below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ColorSchemes.nodeCompanion.getClass();
            TextStyleValue factory = SlotTables.nodeFactory;
            composer.startReusableNode();
            // Inserting means no node exists yet at this position, so one is built from the
            // factory; otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node is filled in this order: measure policy, locals, key hash with its init
            // hook, then modifier.
            ComposeUtils.set(SlotTables.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.set(SlotTables.setLocals, composer, locals);
            ComposeUtils.set(SlotTables.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUtils.init(composer, SlotTables.keyHashInit);
            ComposeUtils.set(SlotTables.setModifier, composer, materialized);
            ProgressIndicators.circular(PaddingModifiers.size(empty, 20.0F), ((ColorPalette) composer.consume(ColorPaletteLocals.localPalette)).primary, 2.0F, 0L, 0, 0.0F, composer, 390);
            Modifier textModifier = StateFlowFactory.paddingEdgesDefault(empty, 10.0F, 0.0F, 0.0F, 0.0F, 14);
            TextStyle style = ((TypographySet) composer.consume(TypographyLocals.localTypography)).captionStyle;
            // Moves the text slot into the first argument slot and adds 0x30 for the second: for
            // example, dirty 0x36 >> 3 is 6, & 0xe keeps 6, and | 0x30 gives 0x36.
            TextComposables.text(label, textModifier, ((AppColors) composer.consume(AppThemeLocals.localColors)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty >> 3 & 0xe | 0x30, 0,
                    131064);
            // Closes the row node opened by startReusableNode, so the children emitted above
            // belong to it.
            composer.endNode();
            restartModifier = empty;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        // A null scope means there is nothing to restart; otherwise the restart object replays
        // this call with the same changed and defaults values.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingLabelRestart(restartModifier, label, changed, defaults));
        }
    }

    /**
     * Packs four 15-bit values into one long: first in bits 0 to 14, second in bits 15 to 29,
     * third in bits 30 to 44 and fourth in bits 45 to 59, with the top bit set. Higher input bits
     * are dropped. For example, (1, 2, 3, 4) gives 0x80008000C0010001.
     */
    public static long packComponents(int first, int second, int third, int fourth) {
        return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    /**
     * Draws a full-width surface with the theme's large shape, its card color and a 1-unit border,
     * and puts the content inside with padding. Defaults bits 1, 2 and 4 select
     * Modifier.Companion, 16 units on every side, and a null border that falls back to the theme
     * outline color.
     */
    public static final void RoundedSurface(Modifier modifier, PaddingValues padding, OutlineColor border, Function3 content, Composer composer, int changed, final int defaults) {
        composer.startRestartGroup(918150335);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            // The modifier slot is bits 1 to 3: 4 when it changed, 2 when it is the same, and 6
            // when it was omitted.
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        int paddingDefault = defaults & 2;
        PaddingValues currentPadding;
        if (paddingDefault != 0) {
            dirty |= 0x30;
            currentPadding = padding;
        } else if ((changed & 0x30) == 0) {
            currentPadding = padding;
            dirty |= composer.changed(padding) ? 32 : 16;
        } else {
            currentPadding = padding;
        }
        int borderDefault = defaults & 4;
        int dirtyAll;
        OutlineColor currentBorder;
        if (borderDefault != 0) {
            dirtyAll = dirty | 0x180;
            currentBorder = border;
        } else {
            currentBorder = border;
            dirtyAll = dirty | (composer.changed(border) ? 256 : 128);
        }
        // The mask tests bit 0 and the low bit of four slots (bits 1, 4, 7 and 10). The content
        // slot is never compared here, so skipping also needs the caller to set bit 10; with all
        // values the same and changed 0x400, dirtyAll is 0x400 | 2 | 16 | 128 = 0x492 = 1170, so
        // it skips.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            // The defaults replace the arguments only after the flags were computed from the raw
            // values, and only when the body runs.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (paddingDefault != 0) {
                currentPadding = new FixedPaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
            }
            if (borderDefault != 0) {
                currentBorder = null;
            }
            Modifier surfaceModifier = PaddingModifiers.fillMaxWidth(currentModifier, 1.0F);
            Shape shape = ((ShapeSet) composer.consume(ShapeLocals.localShapes)).large;
            long color = ((ColorPalette) composer.consume(ColorPaletteLocals.localPalette)).cardColor;
            long borderColor;
            if (currentBorder == null) {
                // Each border branch uses its own replace-group key, so switching between a null
                // and a given border keeps the two paths apart in the slot table.
                composer.startReplaceGroup(1874189539);
                borderColor = ((AppColors) composer.consume(AppThemeLocals.localColors)).outline;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1874188578);
                composer.endReplaceGroup();
                borderColor = currentBorder.color;
            }
            // The border is a 1-unit solid stroke in the chosen color; the resolved padding and
            // the content are handed to the inner lambda.
            Surfaces.surface(surfaceModifier, shape, color, 0L, 0.0F, new BorderStroke(1.0F, new SolidColor(borderColor)),
                    ComposeLambdas.rememberLambda(1089310916, new PaddedContentLambda(20, currentPadding, content), composer), composer,
                    12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart carries the resolved modifier, padding and border, together with the
            // caller's original changed and defaults.
            scope.updateScope(new CardRestart(currentModifier, currentPadding, currentBorder, content, changed, defaults));
        }
    }

    /**
     * Draws a full-width column with 12-unit spacing: a 46-unit icon tinted in the secondary text
     * color, a heading-styled title in the palette's title color, and a subtitle in the secondary
     * text color, both given TextAlign(3).
     */
    public static final void TitleAndSubtitle(final ImageVector icon, final String title, final String subtitle, final Modifier modifier, Composer composer, final int changed) {
        composer.startRestartGroup(-1217784820);
        // Only the icon is compared. Or-ing in 0x6c00 sets bits 10, 11, 13 and 14, so the two
        // upper slots never block skipping, and the title and subtitle slot bits come only from
        // the caller.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | 0x6c00;
        Modifier restartModifier;
        // For example, changed 0x90 (bits 4 and 7) with the same icon gives 0x6c92, and 0x6c92 &
        // 0x2493 = 0x2492 = 9362, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier empty = Modifier.Companion;
            Modifier columnModifier = StateFlowFactory.paddingSymmetric(PaddingModifiers.fillMaxWidth(empty, 1.0F), 28.0F, 44.0F);
            Alignment.Horizontal alignment = ColorTokens.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = Columns.measurePolicy(new SpacedArrangement(12.0F, new SharedLambdas(16)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ColorSchemes.nodeCompanion.getClass();
            TextStyleValue factory = SlotTables.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(SlotTables.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.set(SlotTables.setLocals, composer, locals);
            ComposeUtils.set(SlotTables.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUtils.init(composer, SlotTables.keyHashInit);
            ComposeUtils.set(SlotTables.setModifier, composer, materialized);
            CompositionLocal colorsLocal = AppThemeLocals.localColors;
            long tint = ((AppColors) composer.consume(colorsLocal)).secondaryText;
            // dirty & 0xe passes the icon's slot on as the first argument slot of the icon call,
            // with 0x1b0 added for the others.
            IconComposables.icon(icon, null, PaddingModifiers.size(empty, 46.0F), tint, composer, dirty & 0xe | 0x1b0, 0);
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((TypographySet) composer.consume(typographyLocal)).headingStyle;
            long titleColor = ((ColorPalette) composer.consume(ColorPaletteLocals.localPalette)).titleColor;
            TextAlign centered = new TextAlign(3);
            restartModifier = empty;
            // The title and subtitle calls pass a fixed 6 rather than flags taken from dirty.
            TextComposables.text(title, null, titleColor, 0L, 0L, centered, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 130042);
            TextStyle subtitleStyle = ((TypographySet) composer.consume(typographyLocal)).subtitleStyle;
            TextComposables.text(subtitle, null, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 130042);
            composer.startReplaceGroup(137696611);
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconTitleRestart(icon, title, subtitle, restartModifier, changed));
        }
    }

    /**
     * Draws a surface with the theme's medium shape and card background and puts value, caption
     * and color into its content lambda; defaults bit 8 means the color was omitted and falls back
     * to the palette's primary color.
     */
    public static final void CaptionText(final String value, final String caption, final Modifier modifier, long color, Composer composer, int changed, final int defaults) {
        composer.startRestartGroup(282890720);
        // The value fills slot 0 (4 or 2) and the modifier fills slot 2 (256 or 128); the caption
        // is not compared, so its slot bits come only from changed.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changed(modifier) ? 256 : 128);
        int colorFlag;
        // An omitted color always gets 1024, the "same" code, so it never forces the body to run.
        if ((defaults & 8) == 0 && composer.changed(color)) {
            colorFlag = 2048;
        } else {
            colorFlag = 1024;
        }
        int dirtyAll = dirty | colorFlag;
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed values stand; for a defaulted color, bits 10 to 12 (its slot)
            // are cleared either way.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // The palette is read only when the defaults have to be computed again.
                color = ((ColorPalette) composer.consume(ColorPaletteLocals.localPalette)).primary;
                dirtyAll &= ~0x1c00;
            }
            composer.endDefaults();
            Surfaces.surface(modifier, ((ShapeSet) composer.consume(ShapeLocals.localShapes)).medium, ((AppColors) composer.consume(AppThemeLocals.localColors)).cardBackground, 0L, 0.0F, null,
                    ComposeLambdas.rememberLambda(935838949, new CaptionContentLambda(color, value, caption), composer), composer, dirtyAll >> 6 & 0xe | 0xc00000, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionRestart(value, caption, modifier, color, changed, defaults));
        }
    }

    // Cube root from a bit-level first guess refined by two Newton steps.
    public static final float fastCbrt(float f) {
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3L) + 709952852);
        // Each step is x − (x − f/x²)/3, which is x − (x³ − f)/(3x²), Newton's update for a root
        // of x³ = f.
        float refined = guess - (guess - f / (guess * guess)) * 0.33333334F;
        return refined - (refined - f / (refined * refined)) * 0.33333334F;
    }

    /**
     * The fraction is the third argument: 0 gives start and 1 gives stop. For example, lerp(10, 20,
     * 0.25) is 12.5.
     */
    public static final float lerp(float start, float stop, float fraction) {
        // At fraction 1 the start term becomes zero, so stop comes back exactly, which start +
        // (stop − start) * fraction need not give in floating point.
        return (fraction * stop) + ((1.0f - fraction) * start);
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // Math.round rounds halves upward: lerpInt(0.5f, 0, 3) is 0 + round(1.5) = 2, and
        // lerpInt(0.5f, 3, 0) is 3 + round(−1.5) = 3 − 1 = 2.
        return start + Math.round((stop - start) * fraction);
    }

    /**
     * The value's string form comes first in the message, followed by the fixed explanation.
     */
    public static final String unsaveableMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    public static boolean isUserUnlocked(Context context) {
        // Gets UserManager from the context and reports whether the current user is in an unlocked
        // state.
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    public static final LifecycleOwner findLifecycleOwner(View view) {
        // getClass() throws NullPointerException for a null view before the walk starts.
        view.getClass();
        while (view != null) {
            // Only a tag stored under view_tree_lifecycle_owner that is a LifecycleOwner counts; a
            // tag of any other type is passed over and the walk goes on upward.
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent parent = ViewParents.parentOf(view);
            // The walk stops at the first parent that is not a View, and null is returned when no
            // view along the way held an owner.
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Draws the brand drawable sized by size; the parameters come in the order size, changed,
     * composer, modifier.
     */
    public static final void BrandMark(int size, int changed, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1669119722);
        int dirty = changed | 6;
        // Since dirty is changed | 6, only bits 0 and 4 of changed decide: changed 0x10 gives
        // 0x16, and 0x16 & 0x13 = 18, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Painter painter = PainterResources.painterResource(R.drawable.ralrivan_mark, composer);
            Modifier empty = Modifier.Companion;
            StateFlowFactory.image(painter, PaddingModifiers.size(empty, size), null, null, 0.0F, composer, 56);
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SizedRestartLambda(modifier, size, changed, 2));
        }
    }
}
