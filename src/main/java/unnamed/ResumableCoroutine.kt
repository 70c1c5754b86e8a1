package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import net.ralrivan.core.model.InviteState
import net.ralrivan.core.model.SearchMissionFeed

/**
 * Suspending block shared by several screens; [id] selects which body runs.
 */
class ResumableCoroutine : SuspendTask, BinaryFunction {

    val id: Int
    var captured: Any? = null

    // Resume label; for id 9 it holds the target page index instead.
    var resumeLabel: Int = 0

    /**
     * Id 9 stores the page index in resumeLabel. Its body never suspends, so it needs no resume
     * label.
     */
    constructor(panelState: PanelState, index: Int, completion: Resumable?) : super(2, completion) {
        id = 9
        captured = panelState
        resumeLabel = index
    }

    /**
     * Only used for id 12. Captured stays null until create sets it, so the id 12 body fails its
     * cast if this instance is run directly.
     */
    constructor(arity: Int, completion: Resumable?) : super(arity, completion) {
        id = 12
    }

    constructor(captured: Any?, completion: Resumable?, id: Int) : super(2, completion) {
        this.id = id
        this.captured = captured
    }

    /**
     * Runs a fresh copy made by create, so this instance's captured value and resumeLabel are
     * never changed by the call. Id 9 always returns unit and id 10 always returns
     * COROUTINE_SUSPENDED, whatever the body returned. Every other id returns the body's result,
     * which may be the suspend marker.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.instance
        when (id) {
            9 -> {
                (create(completion as Resumable?, scope) as ResumableCoroutine).invokeSuspend(unit)
                return unit
            }
            10 -> {
                (create(completion as Resumable?, scope) as ResumableCoroutine).invokeSuspend(unit)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            else -> return (create(completion as Resumable?, scope) as ResumableCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Each id rebuilds with the same id and captured value, cast to the type its body expects. A
     * captured value of another type throws ClassCastException here. Any id not listed, including
     * 22 and above, builds an id 22 instance, so captured must then be a DeletionState.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        return when (id) {
            0 -> ResumableCoroutine(captured as InviteLoader, completion, 0)
            1 -> ResumableCoroutine(captured as FeedController, completion, 1)
            2 -> ResumableCoroutine(captured as DataSource, completion, 2)
            3 -> ResumableCoroutine(captured as SessionStore, completion, 3)
            4 -> ResumableCoroutine(captured as SyncTask, completion, 4)
            5 -> ResumableCoroutine(captured as SearchHolder, completion, 5)
            6 -> ResumableCoroutine(captured as InviteViewModel, completion, 6)
            7 -> ResumableCoroutine(captured as ChatViewModel, completion, 7)
            8 -> ResumableCoroutine(captured as SliderController, completion, 8)
            9 -> ResumableCoroutine(captured as PanelState, resumeLabel, completion)
            10 -> ResumableCoroutine(captured as MissionController, completion, 10)
            11 -> ResumableCoroutine(captured as GalleryController, completion, 11)
            12 -> {
                // Id 12 ignores this instance's captured value and uses the value argument
                // instead. Through invoke that argument is the scope, so the scope passed to
                // invoke becomes the WorkerScope the body polls.
                val coroutine = ResumableCoroutine(2, completion)
                coroutine.captured = value
                coroutine
            }
            13 -> ResumableCoroutine(captured as ResourceHolder, completion, 13)
            14 -> ResumableCoroutine(captured as Stage, completion, 14)
            15 -> ResumableCoroutine(captured as SearchViewModel, completion, 15)
            16 -> ResumableCoroutine(captured as TimerJob, completion, 16)
            17 -> ResumableCoroutine(captured as PointerNode, completion, 17)
            18 -> ResumableCoroutine(captured as CacheWorker, completion, 18)
            19 -> ResumableCoroutine(captured as ReloadTask, completion, 19)
            20 -> ResumableCoroutine(captured as ProgressTracker, completion, 20)
            21 -> ResumableCoroutine(captured as RetryTask, completion, 21)
            else -> ResumableCoroutine(captured as DeletionState, completion, 22)
        }
    }

    /**
     * Each body uses resumeLabel as a state: 0 means first entry, 1 (and 2 for ids 10 and 17)
     * means resuming after a suspension, and any other value is rejected. The label is always set
     * before the suspending call. If the call suspends, the next resume re-enters here and
     * continues after that call instead of starting over. throwOnFailure rethrows a failed result
     * from the previous step before any work is done.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val context = jobContext
        val unit = UnitValue.instance
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        when (id) {
            0 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val source = (captured as InviteLoader).source as RemoteDataSource
                resumeLabel = 1
                // The fetch result is returned as-is. When fetch suspends, the marker propagates,
                // and the resumed value is returned by the label 1 branch.
                return source.fetch(this)
            }
            1 -> {
                val controller = captured as FeedController
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The three refs are created once per run and handed to the collector, so they
                    // persist across every emission of the flow.
                    val first = ValueRef()
                    val second = ValueRef()
                    val third = ValueRef()
                    val flow = controller.store.updates()
                    val action = CollectAction(first, second, third, controller, 2)
                    resumeLabel = 1
                    if (flow.collect(action, this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            2 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dataSource = captured as DataSource
                    resumeLabel = 1
                    // Sends Signals.start and finishes after the send completes.
                    if (dataSource.send(Signals.start, this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            3 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = captured as SessionStore
                    resumeLabel = 1
                    // Attaches with a null second argument. The body completes with unit once
                    // attach returns.
                    if (ButtonLayout.attach(store, null, this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            4 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = captured as SyncTask
                    resumeLabel = 1
                    if (task.execute(this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            5 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = captured as SearchHolder
                    resumeLabel = 1
                    if (holder.loader.refresh(this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            6 -> {
                val viewModel: InviteViewModel = captured as InviteViewModel
                val response: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.repository
                    resumeLabel = 1
                    response = repository.cache.load("invites", InviteState.serializer(), RequestBlock(repository, null, 12), this)
                    if (response == suspended) {
                        return suspended
                    }
                }

                val outcome = response as RequestResult
                if (outcome is Success) {
                    val invites = viewModel.invites
                    var current: Any?
                    do {
                        current = invites.getValue()
                    } while (!invites.compareAndSet(current, (outcome.value as ProfileWrapper).data as InviteState))
                    return unit
                }

                if (outcome is Failure) {
                    val errorMessage = viewModel.errorMessage
                    var current: Any?
                    do {
                        current = errorMessage.getValue()
                    } while (!errorMessage.compareAndSet(current, outcome.error.message))
                    return unit
                }

                // Reached only if the result is neither Success nor Failure, in which case null is
                // returned instead of unit.
                UnreachableReporter.report()
                return null
            }
            7 -> {
                val response: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (captured as ChatViewModel).source.updates()
                    resumeLabel = 1
                    response = Flows.firstOrNull(flow, this)
                    if (response == suspended) {
                        return suspended
                    }
                }

                val token = response as Token?
                return if (token != null) token.value() else EmptyValue.instance
            }
            8 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val offset = (captured as SliderController).offset as AnimatedFloat
                    val spec = SpringSpecs.of(0.0f, 400.0f, 0.5f, 1)
                    resumeLabel = 1
                    // Animates the slider offset back to 0. The call's result is not used; the
                    // body returns unit after completion.
                    if (Animations.animate(offset, 0.0f, spec, AnimationHook(3), this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            9 -> {
                ResultChecks.throwOnFailure(result)
                val panel: PanelState = captured as PanelState
                val index = resumeLabel
                val position = panel.position
                // The prefetch is only cancelled and cleared when the panel is not already at the
                // target with zero offset. For example, page 3 with offset 0 and index 3 keeps the
                // pending prefetch. Page 3 with offset 5, or page 2, drops it.
                if ((position.page as Counter).current() != index || (position.offset as Counter).current() != 0) {
                    val prefetch = panel.prefetch
                    prefetch.cancel()
                    prefetch.pending = null
                }

                // The position is always reset to the target page with offset 0, and lastKey is
                // cleared, even when it was already there. Layout is invalidated only if a handle
                // is attached.
                position.update(index, 0)
                position.lastKey = null
                val layoutHandle = panel.layoutHandle
                if (layoutHandle != null) {
                    layoutHandle.invalidate()
                }

                return unit
            }
            10 -> {
                val controller: MissionController = captured as MissionController
                val label = resumeLabel
                run resume@{
                    if (label != 0) {
                        if (label == 1) {
                            ResultChecks.throwOnFailure(result)
                            return@resume
                        }

                        if (label != 2) {
                            ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }

                        // Label 2 means a frame wait was pending. The release that the loop would
                        // have done after awaitFrame happens here, and the loop then starts again
                        // at the signals wait.
                        ResultChecks.throwOnFailure(result)
                        val animation = controller.animation
                        if (animation != null) {
                            (animation as Releasable).release()
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }

                    val signals = controller.signals
                    if (signals != null) {
                        resumeLabel = 1
                        if (signals.await(this) == suspended) {
                            return suspended
                        }
                    }
                }

                // This loop is only left by break, and break only follows a wait that suspended,
                // so id 10 always returns COROUTINE_SUSPENDED. When awaitFrame finishes without
                // suspending, the animation is released at once. A later resume with label 2
                // releases it at the top of the body instead.
                while (true) {
                    if (controller.animation != null) {
                        val holder = Holder(13)
                        resumeLabel = 2
                        if (FrameClocks.of(context).awaitFrame(EmitAction(holder, 1), this) == suspended) {
                            break
                        }
                        val animation = controller.animation
                        if (animation != null) {
                            (animation as Releasable).release()
                        }
                    }
                    val signals = controller.signals
                    if (signals != null) {
                        resumeLabel = 1
                        if (signals.await(this) == suspended) {
                            break
                        }
                    }
                }

                return suspended
            }
            11 -> {
                val response: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (captured as GalleryController).events
                    resumeLabel = 1
                    // The result of Async.scoped is returned unchanged, including the suspend
                    // marker. On an invalid label this body returns null rather than failing
                    // through a separate return.
                    response = Async.scoped(GalleryAction(events, null, 4), this)
                }

                return response
            }
            12 -> {
                val scope: WorkerScope
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = captured as WorkerScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = captured as WorkerScope
                }

                // Polls once per frame until the scope's context is no longer active, then returns
                // unit. If the scope is already inactive on entry, it returns unit without
                // waiting.
                while (EngagementUiUtils.isActive(scope.scopeContext())) {
                    val poll = PollAction(1)
                    // Stores the scope back into captured before suspending, because the label 1
                    // branch reads it from there on resume.
                    captured = scope
                    resumeLabel = 1
                    if (FrameClocks.of(context).awaitFrame(poll, this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            13 -> {
                val holder: ResourceHolder = captured as ResourceHolder
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = holder.repository
                    resumeLabel = 1
                    if (repository.sync(this) == suspended) {
                        return suspended
                    }
                }

                // Runs only after sync completes without failure, because throwOnFailure throws
                // before this line on a failed resume.
                holder.refresh()
                return unit
            }
            14 -> {
                val response: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stage = captured as Stage
                    resumeLabel = 1
                    // Returns whatever stage.load gives, suspend marker included. There is no
                    // separate check for suspension.
                    response = stage.load(this)
                }

                return response
            }
            15 -> {
                val viewModel: SearchViewModel = captured as SearchViewModel
                val state = viewModel.state
                val response: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.repository
                    resumeLabel = 1
                    response = repository.cache.load("search-missions", SearchMissionFeed.serializer(), RequestBlock(repository, null, 17), this)
                    if (response == suspended) {
                        return suspended
                    }
                }

                val outcome = response as RequestResult
                if (outcome is Success) {
                    // Each attempt copies from the latest state, so fields changed by another
                    // writer between attempts are kept.
                    var current: Any?
                    do {
                        current = state.getValue()
                    } while (
                        !state.compareAndSet(
                            current,
                            SearchState.copyWith(current as SearchState, false, (outcome.value as ProfileWrapper).data as SearchMissionFeed, null, null, 0L, 28)
                        )
                    )
                    return unit
                }

                if (outcome is Failure) {
                    var current: Any?
                    do {
                        // On Failure the feed argument is null and the error message is stored in
                        // the new state.
                        current = state.getValue()
                    } while (!state.compareAndSet(current, SearchState.copyWith(current as SearchState, false, null, outcome.error.message, null, 0L, 26)))
                    return unit
                }

                UnreachableReporter.report()
                return null
            }
            16 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val timer = captured as TimerJob
                    resumeLabel = 1
                    if (timer.start(this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            17 -> {
                val node: PointerNode = captured as PointerNode
                if (resumeLabel != 0) {
                    // Both 1 and 2 are accepted on resume, but the first entry only ever sets 2.
                    if (resumeLabel != 1 && resumeLabel != 2) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.handler
                    resumeLabel = 2
                    if (handler.invoke(node, this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            18 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val worker = captured as CacheWorker
                    resumeLabel = 1
                    // The scoped block's result is discarded. The body returns unit once the block
                    // completes.
                    val response = Async.scoped(CacheAction(worker, null, 0), this)
                    if (response == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            19 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task: ReloadTask = captured as ReloadTask
                    resumeLabel = 1
                    if (task.reload(this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            20 -> {
                val tracker: ProgressTracker = captured as ProgressTracker
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A single ref is shared by every emission collected in this run.
                    val ref = ValueRef()
                    val flow = tracker.store.updates()
                    val action = ActionBlock(10, ref, tracker)
                    resumeLabel = 1
                    if (flow.collect(action, this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            21 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = captured as RetryTask
                    resumeLabel = 1
                    if (task.retry(this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            else -> {
                val deletion: DeletionState = captured as DeletionState
                val response: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = deletion.repository
                    resumeLabel = 1
                    val remote: BankRemoteDataSource = repository.remote
                    val block = RequestBlock(repository, null, 6)
                    // Runs the request on the remote data source's dispatcher, and the body
                    // continues here with its RequestResult.
                    response = EngagementUiUtils.runOn(remote.dispatcher, block, this)
                    if (response == suspended) {
                        return suspended
                    }
                }

                val outcome = response as RequestResult
                if (outcome is Success) {
                    val state = deletion.state
                    var current: Any?
                    do {
                        current = state.getValue()
                    } while (
                        !state.compareAndSet(
                            current,
                            EditMessageState.copyWith(
                                current as EditMessageState, false, false, null, null, null,
                                "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0646\u06a9\u06cc \u062d\u0630\u0641 \u0634\u062f.",
                                "", "", "", false, false, 543
                            )
                        )
                    )
                    // Refresh follows only a successful deletion, after the state has been
                    // updated. The Failure branch stores the error message and does not refresh.
                    deletion.refresh()
                    return unit
                }

                if (outcome is Failure) {
                    val state = deletion.state
                    var current: Any?
                    do {
                        current = state.getValue()
                    } while (
                        !state.compareAndSet(
                            current,
                            EditMessageState.copyWith(
                                current as EditMessageState, false, false, null, null, outcome.error.message, null, null, null, null,
                                false, false, 1007
                            )
                        )
                    )
                    return unit
                }

                UnreachableReporter.report()
                return null
            }
        }
    }
}
