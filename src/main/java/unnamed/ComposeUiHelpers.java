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

import net.ralrivan.R;

public abstract class ComposeUiHelpers {
    public static final int STABLE_FLAGS = 0;
    public static final int STABLE_FLAGS_MERGED = 0;
    public static ImageVector sharedState;
    public abstract Renderer createRenderer();

    public ComposeUiHelpers() {
    }

    public ComposeUiHelpers(int variant) {
    }

    /**
     * Adds one entry per text-processing activity, framed by separators. This happens only when
     * the text is non-empty and the selection is not collapsed.
     */
    public static void populateAppList(final ContextMenuScope menu, final Context context, final boolean editable, final String text, final long selection) {
        if (TextRanges.isCollapsed(selection) || text.length() == 0) {
            return;
        }
        final PackageManager packageManager = context.getPackageManager();
        final List activities = (List) ComposeLambdas.processTextActivities.query(context);
        // With no activities, no separators are added either.
        if (activities.isEmpty()) {
            return;
        }
        menu.items.add(MenuSeparator.INSTANCE);
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            final ResolveInfo resolveInfo = (ResolveInfo) activities.get(i);
            // Each key holds the list index, so entries stay distinct within one menu build.
            menu.items.add(new MenuItem(new ProcessTextKey(i), resolveInfo.loadLabel(packageManager).toString(), 0, new ProcessTextAction(context, resolveInfo, editable, text, selection)));
        }
        menu.items.add(MenuSeparator.INSTANCE);
    }

    /**
     * Draws a row with a small spinner followed by a caption. Bit 2 of defaults selects the
     * default label text.
     */
    public static final void LoadingLabel(Modifier modifier, String str, ComposerImpl composer, final int changed, final int defaults) {
        composer.startRestartGroup(-274926052);
        int dirty = changed | 6;
        int textDefault = defaults & 2;
        String label;
        if (textDefault != 0) {
            dirty = changed | 0x36;
            label = str;
        } else if ((changed & 0x30) == 0) {
            label = str;
            dirty |= composer.changed(str) ? 32 : 16;
        } else {
            label = str;
        }
        Modifier restartModifier;
        // The body is skipped only when skipping is allowed and the masked dirty bits equal 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // This is the default label text, used when the caller passes none.
            label = textDefault != 0 ? "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026" : label;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = StateFlowFactory.paddingSymmetricDefault(PaddingModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 26.0F, 1);
            RowMeasurePolicy measurePolicy = Rows.measurePolicy(Arrangements.start, ColorTokens.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ScopeRecord locals = composer.currentCompositionLocalMap();
            Modifier materialized = StringEquals.materialize(composer, rowModifier);
            ColorSchemes.nodeCompanion.getClass();
            TextStyleValue factory = SlotTables.nodeFactory;
            // The row node is created on first composition and reused after that.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(SlotTables.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.set(SlotTables.setLocals, composer, locals);
            ComposeUtils.set(SlotTables.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUtils.init(composer, SlotTables.keyHashInit);
            ComposeUtils.set(SlotTables.setModifier, composer, materialized);
            ProgressIndicators.circular(PaddingModifiers.size(empty, 20.0F), ((ColorPalette) composer.consume(ColorPaletteLocals.localPalette)).primary, 2.0F, 0L, 0, 0.0F, composer, 390);
            Modifier textModifier = StateFlowFactory.paddingEdgesDefault(empty, 10.0F, 0.0F, 0.0F, 0.0F, 14);
            TextStyle style = ((TypographySet) composer.consume(TypographyLocals.localTypography)).captionStyle;
            TextComposables.text(label, textModifier, ((AppColors) composer.consume(AppThemeLocals.localColors)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty >> 3 & 0xe | 0x30, 0,
                    131064);
            composer.end(true);
            restartModifier = empty;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        // A non-null scope means this call can recompose, so it stores how to rerun with the same
        // arguments.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LoadingLabelRestart(restartModifier, label, changed, defaults);
        }
    }

    /**
     * Packs four 15-bit values into one long: i in bits 0 to 14, i2 in bits 15 to 29, i3 in bits
     * 30 to 44 and i4 in bits 45 to 59, with the top bit set. Higher input bits are dropped. For
     * example, (1, 2, 3, 4) gives 0x80008000C0010001.
     */
    public static long packComponents(int i, int i2, int i3, int i4) {
        return (long) (i2 & 0x7fff) << 15 | i & 0x7fff | (long) (i3 & 0x7fff) << 30 | (long) (i4 & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    /**
     * Draws a full-width card using the large shape, the card color and a 1-wide border. Defaults
     * bits 1, 2 and 4 select the default modifier, padding and border.
     */
    public static final void RoundedSurface(Modifier modifier, PaddingValues padding, OutlineColor border, ComposableContent content, ComposerImpl composer, int changed, final int defaults) {
        composer.startRestartGroup(918150335);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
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
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            }
            if (paddingDefault != 0) {
                // The default padding is 16 on every side.
                currentPadding = new FixedPaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
            }
            if (borderDefault != 0) {
                // A null border makes the theme outline color apply below.
                currentBorder = null;
            }
            Modifier surfaceModifier = PaddingModifiers.fillMaxWidth(currentModifier, 1.0F);
            Shape shape = ((ShapeSet) composer.consume(ShapeLocals.localShapes)).large;
            long color = ((ColorPalette) composer.consume(ColorPaletteLocals.localPalette)).cardColor;
            long borderColor;
            if (currentBorder == null) {
                // Separate replace groups keep the slot layout consistent when the border switches
                // between null and set.
                composer.startReplaceGroup(1874189539);
                borderColor = ((AppColors) composer.consume(AppThemeLocals.localColors)).outline;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1874188578);
                composer.end(false);
                borderColor = currentBorder.color;
            }
            Surfaces.surface(surfaceModifier, shape, color, 0L, 0.0F, new BorderStroke(1.0F, new SolidColor(borderColor)),
                    ComposeLambdas.rememberLambda(1089310916, new PaddedContentLambda(20, currentPadding, content), composer), composer,
                    12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestart(currentModifier, currentPadding, currentBorder, content, changed, defaults);
        }
    }

    public static final void TitleAndSubtitle(final ImageVector icon, final String str, final String str2, final Modifier modifier, ComposerImpl composer, final int changed) {
        composer.startRestartGroup(-1217784820);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | 0x6c00;
        Modifier restartModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier columnModifier = StateFlowFactory.paddingSymmetric(PaddingModifiers.fillMaxWidth(empty, 1.0F), 28.0F, 44.0F);
            HorizontalAlignment alignment = ColorTokens.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = Columns.measurePolicy(new SpacedArrangement(12.0F, new SharedLambdas(16)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ScopeRecord locals = composer.currentCompositionLocalMap();
            Modifier materialized = StringEquals.materialize(composer, columnModifier);
            ColorSchemes.nodeCompanion.getClass();
            TextStyleValue factory = SlotTables.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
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
            IconComposables.icon(icon, null, PaddingModifiers.size(empty, 46.0F), tint, composer, dirty & 0xe | 0x1b0, 0);
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((TypographySet) composer.consume(typographyLocal)).headingStyle;
            long titleColor = ((ColorPalette) composer.consume(ColorPaletteLocals.localPalette)).titleColor;
            TextAlign centered = new TextAlign(3);
            restartModifier = empty;
            TextComposables.text(str, null, titleColor, 0L, 0L, centered, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 130042);
            TextStyle subtitleStyle = ((TypographySet) composer.consume(typographyLocal)).subtitleStyle;
            TextComposables.text(str2, null, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 130042);
            composer.startReplaceGroup(137696611);
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconTitleRestart(icon, str, str2, restartModifier, changed);
        }
    }

    /**
     * Draws a surface with the medium shape holding two strings. Defaults bit 8 makes the color
     * come from the palette primary.
     */
    public static final void CaptionText(final String str, final String str2, final Modifier modifier, long color, ComposerImpl composer, int changed, final int defaults) {
        composer.startRestartGroup(282890720);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(modifier) ? 256 : 128);
        int colorFlag;
        // A defaulted color is never compared, since it is recomputed below.
        if ((defaults & 8) == 0 && composer.changed(color)) {
            colorFlag = 2048;
        } else {
            colorFlag = 1024;
        }
        int dirtyAll = dirty | colorFlag;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            composer.startDefaults();
            // Bit 1 of changed with valid defaults means the defaults were already resolved, so
            // they are not recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Clearing these bits keeps a defaulted color from counting as changed.
                    dirtyAll &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                color = ((ColorPalette) composer.consume(ColorPaletteLocals.localPalette)).primary;
                dirtyAll &= ~0x1c00;
            }
            composer.endDefaults();
            Surfaces.surface(modifier, ((ShapeSet) composer.consume(ShapeLocals.localShapes)).medium, ((AppColors) composer.consume(AppThemeLocals.localColors)).cardBackground, 0L, 0.0F, null,
                    ComposeLambdas.rememberLambda(935838949, new CaptionContentLambda(color, str, str2), composer), composer, dirtyAll >> 6 & 0xe | 0xc00000, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CaptionRestart(str, str2, modifier, color, changed, defaults);
        }
    }

    /**
     * Uses the automatic saver. The inputs are copied, so later writes to the caller's array do
     * not affect the comparison.
     */
    public static final Object rememberCached(Object[] inputs, ValueSupplier valueSupplier, ComposerImpl composer) {
        return rememberSaveableCached(Arrays.copyOf(inputs, inputs.length), Savers.AUTO, valueSupplier, composer, 3456, 0);
    }

    public static final Object rememberCachedWith(Object[] inputs, StateSaver saver, ValueSupplier valueSupplier, ComposerImpl composer, int i) {
        return rememberSaveableCached(Arrays.copyOf(inputs, inputs.length), saver, valueSupplier, composer, 0x180 | i << 3 & 0x1c00, 0);
    }

    // Restores the value from the registry or creates it, and re-registers it whenever its inputs change.
    public static final Object rememberSaveableCached(Object[] inputs, StateSaver saver, ValueSupplier valueSupplier, ComposerImpl composer, int i, int i2) {
        long keyHash = composer.compoundKeyHash;
        CharUtils.checkRadix(36);
        // The registry key is the composition key hash in base 36. For example, 1295 becomes "zz"
        // and a negative hash gets a leading "-".
        String key = Long.toString(keyHash, 36);
        key.getClass();
        saver.getClass();
        StateRegistry registry = (StateRegistry) composer.consume(StateRegistryLocals.localRegistry);
        Object remembered = composer.rememberedValue();
        Object value = null;
        SlotSentinel empty = ComposerSentinels.EMPTY;
        if (remembered == empty) {
            Object restored;
            Object fromSaver;
            // Restored data is consumed once. A missing registry or a missing entry falls through
            // to creation.
            if (registry != null && (restored = registry.consumeRestored(key)) != null) {
                fromSaver = saver.restore(restored);
            } else {
                fromSaver = null;
            }
            // A saver that returns null also triggers creation.
            Object initial = fromSaver == null ? valueSupplier.create() : fromSaver;
            SaveableHolder created = new SaveableHolder(saver, registry, key, initial, inputs);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        SaveableHolder holder = (SaveableHolder) remembered;
        // The stored value is reused only while the inputs are equal element by element.
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value;
        }
        // A null value triggers creation, so a supplier that returns null runs on every pass.
        if (value == null) {
            value = valueSupplier.create();
        }
        // Any changed piece rebuilds the update, so the registry entry follows the current key,
        // saver, value and inputs.
        boolean invalid = composer.changedInstance(holder) | ((i & 0x70 ^ 0x30) > 32 && composer.changedInstance(saver) || (i & 0x30) == 32)
                | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(value)
                | composer.changedInstance(inputs);
        Object effect = composer.rememberedValue();
        if (invalid || effect == empty) {
            SaveableHolderUpdate update = new SaveableHolderUpdate(holder, saver, registry, key, value, inputs);
            composer.updateRememberedValue(update);
            effect = update;
        }
        // The effect is passed on every call, whether or not it was rebuilt.
        DataSource.sideEffect((ValueSupplier) effect, composer);
        return value;
    }

    /**
     * Syncs before reading the size. An empty collection is swapped for the shared EMPTY instance.
     */
    public static TrackedCollection checkState(TrackedCollection collection) {
        collection.buffer.sync();
        return collection.buffer.size > 0 ? collection : TrackedCollection.EMPTY;
    }

    /**
     * An exact name match wins over the quoted form. Returns -1 when neither is found.
     */
    public static final int columnIndex(SqlStatement statement, String str) {
        // A null statement throws here, before any lookup.
        statement.getClass();
        int columnCount = statement.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            if (str.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        // Fall back to the backtick-quoted column name.
        String quoted = StringJoins.surround('`', "`", str);
        int columnCount2 = statement.getColumnCount();
        for (int i2 = 0; i2 < columnCount2; i2++) {
            if (quoted.equals(statement.getColumnName(i2))) {
                return i2;
            }
        }
        return -1;
    }

    // Cube root from a bit-level first guess refined by two Newton steps.
    public static final float fastCbrt(float f) {
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3L) + 709952852);
        // Each Newton step computes g - (g - f/g²)/3. For f = 8, a guess of 2.1 goes to 2.0047 and
        // then to 2.00001.
        float refined = guess - (guess - f / (guess * guess)) * 0.33333334F;
        return refined - (refined - f / (refined * refined)) * 0.33333334F;
    }

    /**
     * The fraction is the third argument: 0 gives f and 1 gives f2. For example, lerp(10, 20,
     * 0.25) is 12.5.
     */
    public static final float lerp(float f, float f2, float f3) {
        return (f3 * f2) + ((1.0f - f3) * f);
    }

    /**
     * Here the fraction comes first and the step is rounded. For example, (0.5, 0, 3) gives 2.
     */
    public static final int lerpInt(float f, int i, int i2) {
        return i + ((int) Math.round((i2 - i) * f));
    }

    public static final String unsaveableMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    // Combines the serial name, the type parameters and the names and kinds of all elements.
    public static final int descriptorHash(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        // A null typeParams array throws here.
        typeParams.getClass();
        int result = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParams);
        ElementDescriptorIterator names = new ElementDescriptorIterator(descriptor);
        int kindsHash = 1;
        int namesHash = 1;
        // Null element names, and null kinds below, count as 0.
        while (names.hasNext()) {
            String name = ((SerialDescriptor) names.next()).getSerialName();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
        }
        ElementDescriptorIterator kinds = new ElementDescriptorIterator(descriptor);
        while (kinds.hasNext()) {
            ComposeUtils kind = ((SerialDescriptor) kinds.next()).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        // Both element hashes depend on order, so reordering elements changes the result.
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    public static final String descriptorToString(SerialDescriptor serialDescriptor) {
        // Formats as serialName(e0, e1, ...) over element indexes from 0 up to the count.
        return CollectionJoins.joinToString(Ranges.until(0, serialDescriptor.getElementsCount()), ", ", serialDescriptor.getSerialName() + "(", ")", new ElementDescriptionLambda(0, serialDescriptor), 24);
    }

    public static final boolean isKeyCode(int i, KeyEvent keyEvent) {
        // Compares i against the high 32 bits of the packed key value.
        return (int) (StringEquals.keyOf(keyEvent) >> 32) == i;
    }

    /**
     * The key is the default-key prefix plus the qualified class name, so each owner gets one
     * instance.
     */
    public static SharedViewModel viewModelFor(ViewModelStoreOwner owner) {
        ViewModelFactory factory = SharedViewModelFactory.FACTORY;
        EmptyExtras extras = EmptyExtras.INSTANCE;
        factory.getClass();
        extras.getClass();
        ViewModelProviderImpl provider = new ViewModelProviderImpl(owner, factory, extras);
        ClassReference key = Reflection.getOrCreateKotlinClass(SharedViewModel.class);
        String strB = key.getQualifiedName();
        if (strB != null) {
            return (SharedViewModel) provider.getViewModel(key, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(strB));
        }
        // This is reached only for classes without a qualified name.
        SharedLambdas.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * Walks up through View parents and returns the nearest tagged owner. Returns null at the root
     * or at a non-View parent.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        // A null view throws before the walk starts.
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent parent = ViewParents.parentOf(view);
            View view2 = parent instanceof View ? (View) parent : null;
            view = view2;
        }
        return null;
    }

    /**
     * Draws the brand mark image at the given size.
     */
    public static final void BrandMark(int size, int changed, ComposerImpl composer, Modifier modifier) {
        composer.startRestartGroup(1669119722);
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Painter painter = PainterResources.painterResource(R.drawable.ralrivan_mark, composer);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            StateFlowFactory.image(painter, PaddingModifiers.size(empty, size), null, null, 0.0F, composer, 56);
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SizedRestartLambda(modifier, size, changed, 2);
        }
    }
}
