/*
 * Dispatches on an integer kind to one of six callback bodies. Each takes a captured receiver and
 * up to three arguments, and returns either the unit value passed in or a computed result. Kind 2
 * forwards an error, 3 applies a new text selection and reports whether it did, 5 moves a scroller
 * to a pointer position, 8 clears a worker's owner and releases it, 11 disposes a handle, and 12
 * builds a composed modifier inside its own replace group. Kind8 holds the number 8 with its
 * worker as the target.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

// Library copies moved, lines intact, out of ComposeRenderLambda.java (left out of the build, see
// app/excluded-sources.txt): its cases 2 (kotlinx-coroutines onCancellation adapter), 3 (foundation
// CoreTextField setSelection semantics), 5 (foundation drag-start adapter), 8 (kotlinx-coroutines
// MutexImpl owner release, with its constructor), 11 ({ handle.dispose() }) and 12 (foundation
// textFieldMagnifier). The real libraries run this code; the copies name internals (private
// fields, synthetic constructors) that the public API does not have.
final class ComposeRenderLambdaLibraryCopies {
    // ComposeRenderLambda's kind 8, as its constructor builds it.
    static final class Kind8 {
        /**
         * Set to 8 by the constructor, the same number as invoke's worker-release branch.
         */
        final int kind;
        final Object target;

        // Cancellation handler that clears the owner of the worker and releases it.
        public /* synthetic */ Kind8(ChannelWorker worker, PendingOwner owner) {
            this.kind = 8;
            this.target = worker;
        }
    }

    /**
     * captured is the receiver for the kind, first, second and third are the call arguments, and
     * unit is what the side-effect kinds return. empty is the composer's empty-slot marker, which
     * kind 12 compares against. Each branch casts its arguments, so a value of the wrong type for
     * the kind throws ClassCastException.
     */
    Object invoke(int kind, Object captured, Object first, Object second, Object third, Object unit, Object empty) {
        switch (kind) {
            case 2: {
                ErrorHandler handler = (ErrorHandler) captured;
                Throwable error = (Throwable) first;
                handler.handleError(error);
                return unit;
            }
            case 3: {
                TextFieldState state = (TextFieldState) captured;
                int selectionStart = (Integer) first;
                int selectionEnd = (Integer) second;
                boolean isOriginal = (Boolean) third;
                // Offsets arrive in transformed coordinates unless isOriginal is true, so both
                // ends are mapped back before they are compared with the stored selection.
                if (!isOriginal) {
                    selectionStart = state.offsetMapping.toOriginal(selectionStart);
                }
                if (!isOriginal) {
                    selectionEnd = state.offsetMapping.toOriginal(selectionEnd);
                }
                boolean applied;
                // A field that is not editable keeps its selection, and this branch returns false.
                if (state.editable) {
                    // The current selection packs its start in the high 32 bits and its end in the low 32 bits.
                    long selection = state.value.selection;
                    // Only a request that differs from the current selection goes on. For example,
                    // a current selection of 3..7 is packed as (3 << 32) | 7, so a request for 3
                    // and 7 returns false without touching the controller.
                    if (selectionStart != (int) (selection >> 32) || selectionEnd != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(selectionStart, selectionEnd);
                        HandleState none = HandleState.None;
                        // Both ends must lie within 0 and the text length. For 5-character text,
                        // 2..5 is applied, while -1..2 or 2..6 hides the toolbar, clears the
                        // handles and returns false.
                        if (min >= 0 && Math.max(selectionStart, selectionEnd) <= state.value.annotated.text.length()) {
                            // A non-collapsed range in transformed coordinates enters selection
                            // mode. A collapsed range, or one in original coordinates, hides the
                            // toolbar and handles instead.
                            if (!isOriginal && selectionStart != selectionEnd) {
                                state.selectionController.enterSelectionMode(true);
                            } else {
                                SelectionController controller = state.selectionController;
                                controller.setToolbarVisible(false);
                                controller.setHandleState(none);
                            }
                            // The new value keeps the annotated text, replaces only the selection,
                            // and is passed to the input's change callback.
                            state.inputState.onValueChange.accept(new TextEdit(state.value.annotated, Formats.textRange(selectionStart, selectionEnd), null));
                            applied = true;
                        } else {
                            SelectionController controller = state.selectionController;
                            controller.setToolbarVisible(false);
                            controller.setHandleState(none);
                            applied = false;
                        }
                    } else {
                        applied = false;
                    }
                } else {
                    applied = false;
                }
                return applied;
            }
            case 5: {
                DragController controller = (DragController) captured;
                PointerChange change = (PointerChange) second;
                // Only the second argument, the pointer change, is used. Its position is passed on
                // with the default target alignment.
                long position = change.position;
                controller.scroller.moveTo(position, Alignments.DEFAULT_TARGET);
                return unit;
            }
            case 8: {
                ChannelWorker worker = (ChannelWorker) captured;
                // The owner is cleared first, and then release is called with null.
                ChannelWorker.OWNER.set(worker, null);
                worker.release(null);
                return unit;
            }
            case 11: {
                Disposable disposable = (Disposable) captured;
                disposable.dispose();
                return unit;
            }
            case 12: {
                SelectionController controller = (SelectionController) captured;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                // The group opened here is closed by composer.end(false) just before the return,
                // so any new path through this branch must also reach that call.
                composer.startReplaceGroup(1980580247);
                Density density = (Density) composer.consume(UiLocals.LOCAL_DENSITY);
                // Three remembered slots are read in a fixed order: the offset state, the position
                // supplier, then the measure callback. That order must stay the same on every
                // recomposition.
                Object stateValue = composer.rememberedValue();
                // The offset state is created once, starting at 0, and is not recreated later
                // because no input is compared for it.
                if (stateValue == empty) {
                    stateValue = ComposeRuntime.mutableStateOf(new OffsetValue(0L));
                    composer.updateRememberedValue(stateValue);
                }
                MutableState state = (MutableState) stateValue;
                boolean controllerChanged = composer.changedInstance(controller);
                Object positionValue = composer.rememberedValue();
                // The supplier is recreated when the controller instance changes, and it always
                // shares the same offset state.
                if (controllerChanged || positionValue == empty) {
                    positionValue = new SelectionLambda(20, controller, state);
                    composer.updateRememberedValue(positionValue);
                }
                ValueSupplier position = (ValueSupplier) positionValue;
                boolean densityChanged = composer.changed(density);
                Object densityValue = composer.rememberedValue();
                // The measure callback is recreated only when the density changes.
                if (densityChanged || densityValue == empty) {
                    densityValue = new DensityLambda(density, state, 0);
                    composer.updateRememberedValue(densityValue);
                }
                ReloadTask onMeasure = (ReloadTask) densityValue;
                // Wraps the modifier with no inspector info. ModifierCallbacks kind 8 receives the
                // position supplier and the measure callback.
                Modifier result = ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new ModifierCallbacks(8, position, onMeasure));
                composer.end(false);
                return result;
            }
        }
        // Kinds without a branch return unit unchanged.
        return unit;
    }
}
