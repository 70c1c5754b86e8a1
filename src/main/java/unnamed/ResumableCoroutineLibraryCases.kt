// Left out of the build (app/excluded-sources.txt). The ids of ResumableCoroutine that copy library
// coroutines, moved here with their lines intact: 9 foundation LazyListState/LazyGridState scrollToItem,
// 17 ui SuspendingPointerInputModifierNodeImpl, the rest unidentified single-call library lambdas (0-5,
// 7, 8, 10, 11, 14, 16, 18-21). They read internal classes and private state of those libraries, which
// their public API doesn't expose, so they can't compile here; the real libraries run that code. Id 12
// (foundation's busyReceive frame poll) runs in ResumableCoroutine, through the public withFrameNanos.
package unnamed

/**
 * Each instance runs one of several coroutine bodies, chosen by id; captured is the object that
 * body works on, and resumeLabel records how far the body has got. invokeSuspend can therefore be
 * entered again after a suspension and continue from the step named by the label. Most bodies use
 * label 0 for the first entry and label 1 for the resume after their single suspending call.
 */
internal class ResumableCoroutineLibraryCases : SuspendTask, BinaryFunction {
    /**
     * Only the id 9 body is built here. It stores the target index in resumeLabel instead of a
     * step, which is why case 9 never reads resumeLabel as a state.
     */
    constructor(panelState: PanelState, index: Int, completion: Resumable?) : super(2, completion) {
        id = 9
        captured = panelState
        resumeLabel = index
    }

    /**
     * Returns a fresh ResumableCoroutine for the same id and the same captured object, bound to
     * the new completion; value is not used. For id 9 the index kept in resumeLabel is passed on,
     * so the copy targets the same index.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        return when (id) {
            0 -> ResumableCoroutine(captured as InviteLoader, completion, 0)
            1 -> ResumableCoroutine(captured as FeedController, completion, 1)
            2 -> ResumableCoroutine(captured as DataSource, completion, 2)
            3 -> ResumableCoroutine(captured as SessionStore, completion, 3)
            4 -> ResumableCoroutine(captured as SyncTask, completion, 4)
            5 -> ResumableCoroutine(captured as SearchHolder, completion, 5)
            7 -> ResumableCoroutine(captured as ChatViewModel, completion, 7)
            8 -> ResumableCoroutine(captured as SliderController, completion, 8)
            9 -> ResumableCoroutine(captured as PanelState, resumeLabel, completion)
            10 -> ResumableCoroutine(captured as MissionController, completion, 10)
            11 -> ResumableCoroutine(captured as GalleryController, completion, 11)
            14 -> ResumableCoroutine(captured as Stage, completion, 14)
            16 -> ResumableCoroutine(captured as TimerJob, completion, 16)
            17 -> ResumableCoroutine(captured as PointerNode, completion, 17)
            18 -> ResumableCoroutine(captured as CacheWorker, completion, 18)
            19 -> ResumableCoroutine(captured as ReloadTask, completion, 19)
            20 -> ResumableCoroutine(captured as ProgressTracker, completion, 20)
            21 -> ResumableCoroutine(captured as RetryTask, completion, 21)
        }
    }

    /**
     * The shared result pattern: on the first entry, result is checked for a failure before any
     * work starts. On a resume, ResultChecks.throwOnFailure rethrows the exception the coroutine
     * was resumed with, so a failed suspending call surfaces here rather than being read as a
     * value. A body returns the marker suspended when its call suspended, and otherwise returns
     * its final value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (id) {
            0 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        // This is a label that this body never sets. It is reported through
                        // ErrorLogger.fail, and null is returned instead of a value.
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val source = (captured as InviteLoader).source as RemoteDataSource
                // The label must be set before the call. If fetch suspends, the later resume
                // enters with label 1 and returns the fetched value from result. fetch's return is
                // passed back as-is either way, so the caller gets either the suspended marker or
                // the value itself.
                resumeLabel = 1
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
                    // Three empty refs go into the CollectAction together with the controller.
                    // That one action instance handles every emission of the flow, so anything
                    // carried from one emission to the next lives in these refs.
                    val first = ValueRef()
                    val second = ValueRef()
                    val third = ValueRef()
                    val flow = controller.store.updates()
                    val action = CollectAction(first, second, third, controller, 2)
                    resumeLabel = 1
                    // collect only returns once the flow finishes. If it suspends, the resume
                    // lands in the label-1 branch and the body ends with unit.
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
                    // Signals.start is sent with this as the continuation. A suspension here is
                    // finished by the label-1 resume, which only checks result.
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
                    // The null middle argument is passed through unchanged. As in the other
                    // single-call cases, the body's own outcome is unit, whatever attach returns
                    // when it completes.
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
                    // If execute suspends, the label-1 resume only rethrows a failure. A normal
                    // completion falls through to unit.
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
                    // The refresh goes through the holder's loader, not the holder itself.
                    if (holder.loader.refresh(this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            7 -> {
                val response: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // The resumed value is the flow's first element, or null, delivered in result.
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (captured as ChatViewModel).source.updates()
                    resumeLabel = 1
                    // firstOrNull either completes at once with the element or returns the
                    // suspended marker. Only the marker makes the body return early.
                    response = Flows.firstOrNull(flow, this)
                    if (response == suspended) {
                        return suspended
                    }
                }

                // A null token, meaning no element or a null first element, yields
                // EmptyValue.instance; otherwise the token's value() is the result.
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
                    // The offset is animated to 0.0f with the spring spec built on the next line.
                    // AnimationHook(3) is handed to animate as the extra argument.
                    val offset = (captured as SliderController).offset as AnimatedFloat
                    val spec = SpringSpecs.of(0.0f, 400.0f, 0.5f, 1)
                    resumeLabel = 1
                    if (Animations.animate(offset, 0.0f, spec, AnimationHook(3), this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
            9 -> {
                // Case 9 has no suspension point, so it runs to completion in one call.
                ResultChecks.throwOnFailure(result)
                val panel: PanelState = captured as PanelState
                val index = resumeLabel
                val position = panel.position
                // The pending prefetch is cancelled only when the panel is not already at (index,
                // 0). For example, page 2 with offset 0 and index 2 keeps the prefetch; index 3,
                // or offset 5 at page 2, cancels it and clears pending.
                if ((position.page as Counter).current() != index || (position.offset as Counter).current() != 0) {
                    val prefetch = panel.prefetch
                    prefetch.cancel()
                    prefetch.pending = null
                }

                // The position is set to the index with a zero offset, and lastKey is dropped.
                // Layout is then invalidated only when a handle is attached.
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
                // Case 10 has two suspension points. Label 1 is the wait on signals, and label 2
                // is the wait for a frame.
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

                        // On a resume after a frame (label 2), any current animation is released
                        // before the signals wait. This matches what the loop does after a frame
                        // that completed without suspending.
                        ResultChecks.throwOnFailure(result)
                        val animation = controller.animation
                        if (animation != null) {
                            (animation as Releasable).release()
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }

                    // This is reached from a first entry or after a frame. A label-1 resume skips
                    // it and goes straight to the loop.
                    val signals = controller.signals
                    if (signals != null) {
                        resumeLabel = 1
                        if (signals.await(this) == suspended) {
                            return suspended
                        }
                    }
                }

                // Each pass waits for a frame and releases the animation if one is set, then waits
                // on signals if they are set. The loop is left only by a suspension, so the body
                // always returns the suspended marker and never a value.
                while (true) {
                    if (controller.animation != null) {
                        val holder = Holder(13)
                        // Label 2 is set before awaitFrame, so a resume releases the animation in
                        // the branch above instead of here.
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
                // Cases 11 and 14 return their call's result directly. The caller therefore
                // receives either the final value or the suspended marker.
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
                    // GalleryAction gets the controller's events, a null argument and 4.
                    // Async.scoped runs it with this as the continuation.
                    response = Async.scoped(GalleryAction(events, null, 4), this)
                }

                return response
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
                    // If load completes without suspending, its value is the body's result. If it
                    // suspends, the value arrives later through the label-1 branch.
                    response = stage.load(this)
                }

                return response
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
                // Labels 1 and 2 are both accepted on a resume and both end with unit. Only label
                // 2 is ever set here.
                val node: PointerNode = captured as PointerNode
                if (resumeLabel != 0) {
                    if (resumeLabel != 1 && resumeLabel != 2) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.handler
                    resumeLabel = 2
                    // The node is passed to its own handler, together with this as the
                    // continuation.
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
                    // Only the suspended marker matters here. A value that scoped returns at once
                    // is dropped, and the body ends with unit.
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
                    // When reload suspends, completion comes through the label-1 resume. A failure
                    // there is rethrown by throwOnFailure.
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
                    // A single ref is shared by ActionBlock across all emissions of the tracker's
                    // store updates. The 10 and the tracker are passed along with it.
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
                    // retry follows the same single-call pattern as case 19: set label 1, call,
                    // and return the marker or unit.
                    if (task.retry(this) == suspended) {
                        return suspended
                    }
                }

                return unit
            }
        }
    }
}
