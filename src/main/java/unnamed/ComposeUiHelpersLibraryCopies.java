/*
 * Gathers static helpers for Compose UI and data code. They add process-text entries to a context
 * menu, remember saveable values keyed by the composition's key hash, look up a SQL column index,
 * hash and print a serial descriptor, match a key code, and fetch a shared view model. The two
 * remember helpers both lead into rememberSaveableCached. That method reads a restored value from
 * the registry once, keeps a holder in the slot table and hands an update to a side effect.
 */
package unnamed;

// Library copies moved out of ComposeUiHelpers.java, lines intact: foundation text context menu, runtime-saveable rememberSaveable, room column lookup, kotlinx-serialization descriptor hash/toString, key codes, ViewModelProvider lookup
// The real libraries do this work; this file stays out of the build (app/excluded-sources.txt).

abstract class ComposeUiHelpersLibraryCopies {
    public abstract Renderer createRenderer();
    public static void populateAppList(final ContextMenuScope menu, final Context context, final boolean editable, final String text, final long selection) {
        // A collapsed selection or empty text adds nothing to the menu.
        if (TextRanges.isCollapsed(selection) || text.length() == 0) {
            return;
        }
        final PackageManager packageManager = context.getPackageManager();
        final List activities = (List) ComposeLambdas.processTextActivities.query(context);
        // When no activity handles the text, no separators are added either.
        if (activities.isEmpty()) {
            return;
        }
        // The entries sit between a leading and a trailing separator. Each item's key is its
        // index, so the keys run 0 to n-1 in query order.
        menu.items.add(MenuSeparator.INSTANCE);
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            final ResolveInfo resolveInfo = (ResolveInfo) activities.get(i);
            menu.items.add(new MenuItem(new ProcessTextKey(i), resolveInfo.loadLabel(packageManager).toString(), 0, new ProcessTextAction(context, resolveInfo, editable, text, selection)));
        }
        menu.items.add(MenuSeparator.INSTANCE);
    }

    /**
     * Uses the auto saver and a fixed changed mask of 3456. The inputs array is copied, so later
     * writes to the caller's array do not affect the comparison.
     */
    public static final Object rememberCached(Object[] inputs, ValueSupplier valueSupplier, ComposerImpl composer) {
        return rememberSaveableCached(Arrays.copyOf(inputs, inputs.length), Savers.AUTO, valueSupplier, composer, 3456, 0);
    }

    public static final Object rememberCachedWith(Object[] inputs, StateSaver saver, ValueSupplier valueSupplier, ComposerImpl composer, int i) {
        // Shifts the caller's bits left by 3, keeps the 0x1c00 bits and adds 0x180. For example, i
        // = 0x100 gives 0x800 | 0x180 = 0x980.
        return rememberSaveableCached(Arrays.copyOf(inputs, inputs.length), saver, valueSupplier, composer, 0x180 | i << 3 & 0x1c00, 0);
    }

    // Restores the value from the registry or creates it, and re-registers it whenever its inputs change.
    public static final Object rememberSaveableCached(Object[] inputs, StateSaver saver, ValueSupplier valueSupplier, ComposerImpl composer, int i, int i2) {
        // The key is the compound key hash in base 36, so 1295 becomes "zz". The same call site at
        // the same position therefore looks up the same registry entry.
        long keyHash = composer.compoundKeyHash;
        CharUtils.checkRadix(36);
        String key = Long.toString(keyHash, 36);
        key.getClass();
        saver.getClass();
        StateRegistry registry = (StateRegistry) composer.consume(StateRegistryLocals.localRegistry);
        Object remembered = composer.rememberedValue();
        Object value = null;
        SlotSentinel empty = ComposerSentinels.EMPTY;
        // This runs only on the first composition. A restored value goes through the saver, and a
        // null from the registry or the saver falls back to the supplier.
        if (remembered == empty) {
            Object restored;
            Object fromSaver;
            if (registry != null && (restored = registry.consumeRestored(key)) != null) {
                fromSaver = saver.restore(restored);
            } else {
                fromSaver = null;
            }
            Object initial = fromSaver == null ? valueSupplier.create() : fromSaver;
            SaveableHolder created = new SaveableHolder(saver, registry, key, initial, inputs);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        SaveableHolder holder = (SaveableHolder) remembered;
        // The held value is reused only while the inputs match element by element. Otherwise, or
        // when it is null, the supplier creates a fresh value.
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value;
        }
        if (value == null) {
            value = valueSupplier.create();
        }
        // The non-short-circuit | makes every changed call run, since each one advances the
        // composer's slot position. The saver is compared only when the mask bits allow it. Any
        // change rebuilds the update object.
        boolean invalid = composer.changedInstance(holder) | ((i & 0x70 ^ 0x30) > 32 && composer.changedInstance(saver) || (i & 0x30) == 32)
                | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(value)
                | composer.changedInstance(inputs);
        Object effect = composer.rememberedValue();
        if (invalid || effect == empty) {
            SaveableHolderUpdate update = new SaveableHolderUpdate(holder, saver, registry, key, value, inputs);
            composer.updateRememberedValue(update);
            effect = update;
        }
        // Passes the remembered update to sideEffect together with the composer.
        DataSource.sideEffect((ValueSupplier) effect, composer);
        return value;
    }

    public static TrackedCollection checkState(TrackedCollection collection) {
        // Syncs the buffer first, then returns the shared EMPTY instance when it holds nothing, so
        // callers may get back a different object.
        collection.buffer.sync();
        return collection.buffer.size > 0 ? collection : TrackedCollection.EMPTY;
    }

    /**
     * Returns the first exact match, then the first match of the name wrapped in backticks, and
     * otherwise -1. For columns [id, `name`], "name" finds index 1 on the second pass.
     */
    public static final int columnIndex(SqlStatement statement, String str) {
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

    // Combines the serial name, the type parameters and the names and kinds of all elements.
    public static final int descriptorHash(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        typeParams.getClass();
        // Element names and kinds are hashed in separate passes, each starting at 1 with factor 31
        // and counting null as 0. The parts are then folded together as (base*31 + names)*31 +
        // kinds.
        int result = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParams);
        ElementDescriptorIterator names = new ElementDescriptorIterator(descriptor);
        int kindsHash = 1;
        int namesHash = 1;
        while (names.hasNext()) {
            String name = ((SerialDescriptor) names.next()).getSerialName();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
        }
        ElementDescriptorIterator kinds = new ElementDescriptorIterator(descriptor);
        while (kinds.hasNext()) {
            ComposeUtils kind = ((SerialDescriptor) kinds.next()).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    public static final String descriptorToString(SerialDescriptor serialDescriptor) {
        // Prints the serial name and an opening parenthesis, then the text from
        // ElementDescriptionLambda for each index from 0 up to the element count, joined with ",
        // ", and a closing parenthesis.
        return CollectionJoins.joinToString(Ranges.until(0, serialDescriptor.getElementsCount()), ", ", serialDescriptor.getSerialName() + "(", ")", new ElementDescriptionLambda(0, serialDescriptor), 24);
    }

    public static final boolean isKeyCode(int i, KeyEvent keyEvent) {
        // Compares the upper 32 bits of the event's key value with i.
        return (int) (StringEquals.keyOf(keyEvent) >> 32) == i;
    }

    public static SharedViewModel viewModelFor(ViewModelStoreOwner owner) {
        ViewModelFactory factory = SharedViewModelFactory.FACTORY;
        EmptyExtras extras = EmptyExtras.INSTANCE;
        factory.getClass();
        extras.getClass();
        ViewModelProviderImpl provider = new ViewModelProviderImpl(owner, factory, extras);
        // The view model is keyed by the default-key prefix plus the class's qualified name, so
        // repeated calls on the same owner get the instance stored under that key.
        ClassReference key = Reflection.getOrCreateKotlinClass(SharedViewModel.class);
        String strB = key.getQualifiedName();
        // A class without a qualified name goes to the fail call. The null return comes only after
        // that call.
        if (strB != null) {
            return (SharedViewModel) provider.getViewModel(key, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(strB));
        }
        SharedLambdas.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

}
