/*
 * Runs one of four composable bodies chosen by kind. Kind 3 records a body through a remembered
 * ContentRecorder, kind 8 and the default branch build and return modifiers, and kind 9 resolves a
 * font and sets it as a span on text. The composing branches follow Compose's slot pattern: each
 * rememberedValue call reads the next remembered slot, a value identical to empty means the slot
 * is new, and updateRememberedValue fills it. So the order of these calls must stay the same on
 * every pass.
 */
package unnamed;

// Library copies moved, lines intact, out of ChallengeContent.java (left out of the build, see
// app/excluded-sources.txt): kind 3 (foundation ContextMenuPopup content), 8 (foundation
// animatedSelectionMagnifier), 9 (ui-text setFontAttributes typeface span) and the default
// (foundation tapPressTextFieldModifier). The real libraries run this code; the copies name
// internals (private fields and members, mangled names) that the public API does not have.
final class ChallengeContentLibraryCopies {
    /**
     * Arguments are read per kind: p1 only in kind 9, modifier only in the default branch, and
     * zero only as kind 9's missing font style. Kinds 3 and 9 return unit.
     */
    Object render(int kind, Object first, Object second, Object p1, Object p2, Object p3, Object unit, Object empty, Object modifier, int zero) {
        switch (kind) {
            case 3:
                {
                    ReloadTask task = (ReloadTask) first;
                    ChallengeBody body = (ChallengeBody) second;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    // The second argument is false only when bits 0 and 4 of changed equal 16. For
                    // example, changed 16 gives (16 & 0x11) == 16, so the group may be skipped,
                    // while 17 or 0 asks to run it.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ContentRecorder();
                            composer.updateRememberedValue(remembered);
                        }
                        ContentRecorder recorder = (ContentRecorder) remembered;
                        // The recorder is remembered once but cleared on every run, so entries
                        // from the last pass are gone before task.provide refills it and record
                        // renders body.
                        recorder.entries.clear();
                        task.provide(recorder);
                        recorder.record(body, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Modifier factory that animates toward the offset supplied by the target callback.
                    Callback target = (Callback) first;
                    ReloadTask block = (ReloadTask) second;
                    UiComposer composer = (UiComposer) p2;
                    // The group key and endGroup(false) bracket this branch's remembered slots; a
                    // return between them would leave the group open.
                    composer.startReplaceGroup(759876635);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // The state from States.derivedOf(target) is made once; later passes reuse
                        // the same state object.
                        remembered = States.derivedOf(target);
                        composer.updateRememberedValue(remembered);
                    }
                    StateRef offsetState = (StateRef) remembered;
                    Object rememberedHolder = composer.rememberedValue();
                    // The holder is built once, from the offset read at that moment and a
                    // threshold from ScrollDefaults.initialOffset; later changes of offsetState
                    // don't rebuild it.
                    if (rememberedHolder == empty) {
                        ScrollMath initial = (ScrollMath) offsetState.getValue();
                        long packedOffset = initial.packed;
                        ValueConverter saver = ScrollDefaults.saver;
                        long initialOffset = ScrollDefaults.initialOffset;
                        ScrollMath threshold = new ScrollMath(initialOffset);
                        rememberedHolder = new ScrollStateHolder(initial, saver, threshold, 8);
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    ScrollStateHolder holder = (ScrollStateHolder) rememberedHolder;
                    boolean holderChanged = composer.changedInstance(holder);
                    Object rememberedEffect = composer.rememberedValue();
                    // The effect is rebuilt only when the holder instance differs, then launched
                    // with unit as its key, which never changes between passes.
                    if (holderChanged || rememberedEffect == empty) {
                        rememberedEffect = new ScrollEffect(offsetState, holder, null, 24);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    Effects.launched((TwoArgLambda) rememberedEffect, composer, unit);
                    AnimState animatable = holder.animatable;
                    boolean animatableChanged = composer.changed(animatable);
                    Object rememberedOffset = composer.rememberedValue();
                    // The callback handed to block is recreated only when the animatable changes,
                    // so block otherwise gets the same callback.
                    if (animatableChanged || rememberedOffset == empty) {
                        rememberedOffset = new AnimatedOffset(animatable, 3);
                        composer.updateRememberedValue(rememberedOffset);
                    }
                    UiModifier result = (UiModifier) block.provide((Callback) rememberedOffset);
                    composer.endGroup(false);
                    return result;
                }
            case 9:
                {
                    // Resolves the span's font and applies it as a typeface span.
                    Spannable spannable = (Spannable) first;
                    TypefaceHolder holder = (TypefaceHolder) second;
                    SpanStyleInfo style = (SpanStyleInfo) p1;
                    int spanStart = (Integer) p2;
                    int spanEnd = (Integer) p3;
                    FamilySpec family = style.fontFamily;
                    WeightSpec weight = style.fontWeight;
                    // Missing style attributes take fallbacks: no weight gives WeightSpec.normal,
                    // no font style gives the zero argument, and no synthesis gives 65535.
                    WeightSpec resolvedWeight = weight == null ? WeightSpec.normal : weight;
                    FontStyleValue fontStyle = style.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : zero;
                    SynthesisValue synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    FontResolverState resolver = (FontResolverState) holder.resolver;
                    TypefaceResult result = ((FontResolverImpl) resolver.platform).resolve(family, resolvedWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    // A result that isn't already a loaded typeface is stored as a new cache entry
                    // chained to the previous one, and that entry's value is the typeface used.
                    if (!(result instanceof LoadedTypeface)) {
                        TypefaceCacheEntry previous = resolver.cache;
                        Object value = (resolver.cache = new TypefaceCacheEntry(result, previous)).value;
                        typeface = (Typeface) value;
                    } else {
                        Object loaded = ((LoadedTypeface) result).typeface;
                        typeface = (Typeface) loaded;
                    }
                    spannable.setSpan(new CustomTypefaceSpan(1, typeface), spanStart, spanEnd, 33);
                    return unit;
                }
            default:
                {
                    // Modifier factory wiring drag pointer input to the root node.
                    RootNode root = (RootNode) first;
                    DragState dragState = (DragState) second;
                    UiComposer composer = (UiComposer) p2;
                    composer.startReplaceGroup(-102778667);
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        rememberedScope = Effects.createScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    WorkerScope scope = (WorkerScope) rememberedScope;
                    Object rememberedOffset = composer.rememberedValue();
                    if (rememberedOffset == empty) {
                        // Offset starts null, and the same state object goes to both the disposer
                        // and the pointer handler, so both share one offset.
                        rememberedOffset = Updaters.stateOf(null);
                        composer.updateRememberedValue(rememberedOffset);
                    }
                    MutableStateRef offset = (MutableStateRef) rememberedOffset;
                    MutableStateRef currentRoot = Updaters.rememberUpdated(root, composer);
                    boolean dragChanged = composer.changed(dragState);
                    Object rememberedDisposer = composer.rememberedValue();
                    // The disposer is rebuilt when dragState changes, and the disposable effect is
                    // keyed on dragState as well.
                    if (dragChanged || rememberedDisposer == empty) {
                        rememberedDisposer = new InputHandler(10, offset, dragState);
                        composer.updateRememberedValue(rememberedDisposer);
                    }
                    Effects.disposable(dragState, (ReloadTask) rememberedDisposer, composer);
                    // The non-short-circuit | runs all three change checks on each pass; with ||,
                    // a true first check would skip the later calls on that pass.
                    boolean invalid = composer.changedInstance(scope) | composer.changed(dragState) | composer.changed(currentRoot);
                    Object rememberedHandler = composer.rememberedValue();
                    if (invalid || rememberedHandler == empty) {
                        rememberedHandler = new PointerAction(scope, offset, dragState, currentRoot);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    UiModifier result = PointerModifiers.pointerInput(modifier, dragState, (PointerInputEventHandler) rememberedHandler);
                    composer.endGroup(false);
                    return result;
                }
        }
    }
}
