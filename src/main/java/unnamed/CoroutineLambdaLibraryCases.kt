// Left out of the build (app/excluded-sources.txt). The cases of CoroutineLambda.invoke that copy library
// coroutines, moved here with their lines intact: 3 foundation AndroidLegacyPlatformTextInputServiceAdapter,
// 4 ui AndroidPlatformTextInputSession.startInputMethod, 5 ui AndroidPopup, 6 work
// BaseConstraintController.track, 10/11 kotlinx ChannelFlow/ChannelFlowOperator, 12 activity-compose
// OnBackInstance, 17 foundation CursorAnimationState, 19-22 datastore DataMigrationInitializer/DataStoreImpl,
// 26 firebase-common JavaDataStorage.editSync, 7/8/13/15/16/23/27/else unidentified. They read internal
// classes and private state of those libraries, which their public API doesn't expose, so they can't
// compile here; the real libraries run that code.
package unnamed

/**
 * Dispatches on switchIndex, and each branch casts scope, argument and value to the types it
 * needs, so a mismatched index and payload fails with ClassCastException. Branches 15, 20, 21 and
 * 26 return their block's result, and 5 returns null when the frame guard is present. Branches 4
 * and 17 end only by cancellation or an exception.
 */
internal suspend fun CoroutineLambda.libraryCases(value: Any?): Any? {
        when (switchIndex) {
            3 -> {
                // One frame passes before the events are read, and a null events() ends the branch
                // with Unit.
                frameClockOf(coroutineContext).withFrameNanos(FrameCallbackLambda(IndexedLambda(2), 1))
                val events = (scope as EventOwner).events() ?: return Unit
                events.collect(FlowCollectorLambda(0, argument))
            }

            4 -> {
                val owner = argument as InputSessionOwner
                // Starts an input session and suspends until the caller is cancelled
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val service = owner.inputService
                    val platformInput = service.platformInput
                    // Input is started before the session is published in currentSession, and
                    // cancellation hands value and owner to CancellationLambda.
                    platformInput.startInput()
                    val session = InputSession(service, platformInput)
                    service.currentSession.set(session)
                    continuation.invokeOnCancellation(CancellationLambda(1, value, owner))
                }
            }

            5 -> {
                val coroutine = value as CoroutineScope
                // Re-positions the popup on every frame while its anchor moves on screen
                while (coroutine.isActive) {
                    val context = coroutineContext
                    // When the context has a FRAME_GUARD element, the loop reports an error and
                    // returns null before waiting for any frame.
                    if (context[ContextKeys.FRAME_GUARD] != null) {
                        throwFrameGuardError()
                        return null
                    }
                    frameClockOf(context).withFrameNanos(FrameCallbacks.NO_OP)
                    val popup = argument as AnchoredPopupView
                    val location = popup.locationOnScreen
                    if (popup.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        // The same array holds the previous position in x and y and is then
                        // overwritten in place with the anchor's current one. A move from (100,
                        // 200) to (100, 210) triggers updatePosition, an unchanged position does
                        // not, and a detached popup skips the check.
                        popup.anchorView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            popup.updatePosition()
                        }
                    }
                }
                return Unit
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val producer = value as ProducerScope<ConstraintState>
                val controller = argument as TrackingController
                val listener = TrackingListener(controller, producer)
                val tracker = controller.tracker
                synchronized(tracker.lock) {
                    // A listener already in the set makes add return false, so nothing is sent for
                    // a duplicate.
                    if (tracker.listeners.add(listener)) {
                        // Only the first listener reads the system state and starts tracking;
                        // later listeners reuse currentState as it stands.
                        if (tracker.listeners.size == 1) {
                            tracker.currentState = tracker.readSystemState()
                            TrackerLogger.get().debug(
                                TrackerTags.TAG,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                            )
                            tracker.startTracking()
                        }
                        // When isConstrained is true, the state is ConstraintsUnmet carrying the
                        // reason. trySend does not suspend, so it can run while the lock is held.
                        val state = if (controller.isConstrained(tracker.currentState)) {
                            ConstraintsUnmet(controller.reason())
                        } else {
                            ConstraintsMet
                        }
                        producer.trySend(state)
                    }
                }
                // awaitClose suspends until the channel closes, then RemoveListenerLambda gets the
                // controller and this listener.
                producer.awaitClose(RemoveListenerLambda(3, controller, listener))
                return Unit
            }

            7 -> {
                performAction(scope as ActionTarget, argument as TargetAction)
                return Unit
            }

            8 -> {
                (scope as FlowProvider).flow().collect(FlowCollectorLambda(1, argument))
                return Unit
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                (argument as ProducingFlow).collectTo(value as ProducerScope<Any?>)
                return Unit
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                (argument as OperatorFlow).flowCollect(value as FlowCollector<Any?>)
                return Unit
            }

            12 -> {
                val handle = argument as BackGestureHandle
                // A non-predictive handle returns before onBack is called.
                if (!handle.isPredictive()) {
                    return Unit
                }
                val collected = CompletionFlag()
                val onBack = handle.onBack
                val progress = FlowOperatorLambda(
                    0,
                    ChannelFlowAdapter(handle.progressChannel, true),
                    CompletionLambda(collected, null)
                )
                onBack.invoke(progress)
                // If onBack returns while collected.isSet is still false, check throws
                // IllegalStateException with this message.
                check(collected.isSet) { "You must collect the progress flow" }
                return Unit
            }

            13 -> {
                val sheet = scope as SheetController
                val animator = sheet.offsetAnimator
                // Moving by the negative of the current offset brings it to 0, so offset 120
                // becomes animateBy(-120). Only after animateBy returns is the sheet marked
                // invisible and the Runnable run.
                animator.animateBy(0.0f - animator.offset)
                sheet.visibilityState.isVisible.value = false
                (argument as Runnable).run()
                return Unit
            }

            15 -> {
                // The block receives the holder's value rather than the holder, and its result is
                // returned.
                @Suppress("UNCHECKED_CAST")
                return (scope as suspend (Any?) -> Any?).invoke((argument as ValueHolder).value)
            }

            16 -> {
                val block = ActionLambda(argument, 1)
                coroutineScope(ScopedLambda(scope, PriorityDefaults.DEFAULT, block, null, 12))
                return Unit
            }

            17 -> {
                val state = argument as BlinkState
                val previous = scope as Job?
                if (previous != null) {
                    // The previous blink job is cancelled and awaited with join, so it has
                    // finished before this loop writes cursorAlpha.
                    previous.cancel()
                    previous.join()
                }
                try {
                    state.cursorAlpha.set(1.0f)
                    if (!state.blinkEnabled) {
                        // With blinking disabled, the cursor stays at alpha 1 until cancellation.
                        awaitCancellation()
                    }
                    while (true) {
                        // Each cycle is 500 ms hidden, then 500 ms shown, one second per blink.
                        // The finally block leaves the cursor hidden once the loop is cancelled.
                        delay(500L)
                        state.cursorAlpha.set(0.0f)
                        delay(500L)
                        state.cursorAlpha.set(1.0f)
                    }
                } finally {
                    state.cursorAlpha.set(0.0f)
                }
            }

            19 -> {
                MigrationRunner.runMigrations(argument as List<*>, value as MigrationApi)
                return Unit
            }

            20 -> {
                val update = argument as UpdateMessage
                val store = scope as PersistentStore
                // The update's path depends on the cache's current state. Data goes straight to
                // the locked update, a failed or uninitialized read is re-read first, and a final
                // state rethrows its exception.
                return when (val current = store.inMemoryCache.currentState()) {
                    is DataState -> store.coordinator().lock(
                        StoreUpdateLambda(store, update.callerContext, update.transform, null)
                    )

                    is ReadFailure, is UninitializedState -> {
                        // Only the state the update was issued against may be re-read
                        if (current !== update.lastState) {
                            throw (current as ReadFailure).readException
                        }
                        // After a successful re-read, the same StoreUpdateLambda runs under the
                        // coordinator's lock, as in the DataState branch.
                        store.readAndInitOrThrow()
                        store.coordinator().lock(
                            StoreUpdateLambda(store, update.callerContext, update.transform, null)
                        )
                    }

                    is FinalState -> throw current.finalException
                    is UnexpectedState -> error(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                return (scope as suspend (Any?) -> Any?).invoke((argument as DataState).value)
            }

            22 -> {
                (argument as PersistentStore).handleUpdate(value as UpdateMessage)
                return Unit
            }

            23 -> {
                val collected = ArrayList<Any?>()
                (scope as FlowProvider).flow().collect(ListCollectorLambda(3, collected, argument))
                return Unit
            }

            26 -> {
                val storage = scope as PreferenceStorage
                val editing = storage.editInProgress
                // A second edit from inside a running callback finds the flag true and fails with
                // IllegalStateException before touching the store.
                check(editing.get() != true) {
                    "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
                }
                editing.set(true)
                try {
                    return editPreferences(
                        storage.dataStore,
                        PreferencesEditLambda(argument as PreferencesEditor, null)
                    )
                } finally {
                    // The flag is cleared even when editPreferences throws, so a failed edit does
                    // not block later ones.
                    editing.set(false)
                }
            }

            27 -> runLoop(scope as LoopHost, argument as ScopedLambda)

            else -> {
                // Any index without its own branch is treated as collecting a StateFlow from
                // scope.
                @Suppress("UNCHECKED_CAST")
                (scope as StateFlow<Any?>).collect(FlowCollectorLambda(3, argument))
            }

        }
}
