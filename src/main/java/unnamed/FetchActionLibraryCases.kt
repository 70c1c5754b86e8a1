// Left out of the build (app/excluded-sources.txt). The cases of FetchAction.invokeSuspend that copy
// library coroutines, moved here with their lines intact: 0/4 foundation MouseWheelScrollingLogic,
// 1 coil3 NetworkFetcher, 2 work NetworkRequestConstraintController, 3/12 foundation scrollable,
// 8 coil3 RealImageLoader.execute, 10 room withTransaction, 13 datastore SimpleActor.offer, 14 material3
// SnackbarHost auto-dismiss, 18 a flow collector's emit, 21 ui WindowRecomposer cleanup, 6/9/15/16/17
// unidentified. They read internal classes and private state of those libraries, which their public API
// doesn't expose, so they can't compile here; the real libraries run that code.
package unnamed

/**
 * Runs one resumption step of the state machine chosen by caseIndex. The fields argument,
 * captured, state, returnValue and resultValue carry values across suspensions. A case returns
 * suspended when a suspend call it makes suspends, leaving state at the resume point, so re-entry
 * with that label treats result as the call's outcome. Any other return value is the case's
 * finished result. A label a case does not know goes to ErrorLogger.fail, which throws
 * IllegalStateException with the shown message.
 */
internal fun FetchAction.libraryCases(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val controller = argument as GalleryController
                val label = state
                // Case 0 has three resume points: 0 is the first entry, 1 means a take from the
                // request channel finished, and 2 means an animation step finished.
                if (label != 0 && label != 1 && label != 2) {
                    ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only a fresh start checks result outside the try; labels 1 and 2 check it
                // inside, so a failed resumption still clears currentRun.
                if (label == 0) ResultUnwrapper.throwOnFailure(result)
                val scope = captured as TaskScope
                try {
                    var received: Any?
                    if (label == 1) {
                        ResultUnwrapper.throwOnFailure(result)
                        received = result
                    } else {
                        if (label == 2) ResultUnwrapper.throwOnFailure(result)
                        // When the scope is no longer active the run ends and currentRun is
                        // cleared, so the controller no longer points at a finished run.
                        if (!ScopeTools.stillActive(scope.scopeContext())) {
                            controller.currentRun = null
                            return returnValue
                        }
                        val requests = controller.requests
                        // The scope and label are saved before the take, so re-entry with label 1
                        // finds the scope again and uses result as the received request.
                        captured = scope
                        state = 1
                        received = requests.take(this)
                        if (received === suspended) return suspended
                    }
                    // Each request is animated and then the next is taken. The loop leaves only by
                    // suspending, by the scope going inactive, or by an exception.
                    while (true) {
                        val request = received as ScrollRequest
                        // Both the step and the minimum step come from the controller's density
                        // and are passed together to animateStep.
                        val step = controller.density.toPixels(6.0f)
                        val minStep = controller.density.toPixels(1.0f)
                        val driver = controller.scrollDriver
                        captured = scope
                        state = 2
                        // Label 2 resumes in the else branch above, which repeats the activity
                        // check and the next take before re-entering this loop.
                        if (controller.animateStep(driver, request, step, minStep, this) === suspended) return suspended
                        if (!ScopeTools.stillActive(scope.scopeContext())) {
                            controller.currentRun = null
                            return returnValue
                        }
                        val requests = controller.requests
                        captured = scope
                        state = 1
                        received = requests.take(this)
                        if (received === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // Any exception from the loop clears currentRun before it propagates, matching
                    // the inactive-scope exits.
                    controller.currentRun = null
                    throw e
                }
            }

            1 -> {
                // Case 1: label 0 reads the reply body and label 1 resumes with the read source.
                // The reply is kept in captured across the suspension.
                val fetcher = argument as ComposeScreenLambda2
                val reply = captured as HttpReply
                val label = state
                val source: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(result)
                    source = result
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val body = reply.body
                    // A reply without a body fails with "body == null" before any read is
                    // attempted.
                    if (body == null) {
                        ErrorLogger.fail("body == null")
                        return null
                    }
                    captured = reply
                    state = 1
                    source = fetcher.readBody(body, this)
                    if (source === suspended) return suspended
                }
                val fetched = source as FetchedSource
                // The MIME type comes from the fetcher's source together with the reply's media
                // type string, and the outcome is tagged as coming from the network.
                val mimeType = ComposeScreenLambda2.resolveMimeType(fetcher.source, reply.mediaType.asString())
                return FetchOutcome(fetched, mimeType, DataOrigin.NETWORK)
            }

            2 -> {
                // Case 2 waits 1000 ms once, then logs and offers ProfileWrapper(7). Label 1 means
                // the delay has finished.
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    state = 1
                    // If the delay suspends, re-entry with label 1 goes straight to the log and
                    // the offer.
                    if (Flows.delayFor(1000L, this) === suspended) return suspended
                }
                Client.instance().debug(Async.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (argument as AuthRepository).offer(ProfileWrapper(7))
                return returnValue
            }

            3 -> {
                // Case 3 has a single suspension point. The step's result is returnValue, replaced
                // by suspended only when runScroll suspends, never by runScroll's own value.
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val driver = (captured as ScrollHost).driver
                    val block = argument as Callable2
                    state = 1
                    // The argument block runs through the captured host's driver at user-input
                    // priority.
                    if (driver.runScroll(InputPriority.UserInput, block, this) === suspended) returnValue = suspended
                }
                return returnValue
            }

            4 -> {
                // Case 4 starts a helper job and takes one item from the mailbox. The job is
                // cancelled whether the take returns, resumes later or throws.
                val label = state
                val job: TaskHandle
                val received: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = captured as TaskHandle
                    received = try {
                        ResultUnwrapper.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        job.cancelWith(null)
                        throw e
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    // The job is launched in the captured scope before the take. Then captured
                    // switches from the scope to the job, so label 1 can still reach the job to
                    // cancel it.
                    job = Launcher.start(captured as TaskScope, null, null, ScopeBlock(2, null), 3)
                    received = try {
                        val mailbox = argument as Mailbox
                        captured = job
                        state = 1
                        val taken = mailbox.take(this)
                        if (taken === suspended) return suspended
                        taken
                    } catch (e: Throwable) {
                        job.cancelWith(null)
                        throw e
                    }
                }
                // Normal completion also cancels the job, so it does not outlive the single take.
                // The taken item is the case's result.
                job.cancelWith(null)
                return received
            }

            6 -> {
                // Case 6 invokes the captured block with the argument scope. With label 1, the
                // block's eventual result arrives in result and becomes resultValue.
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwOnFailure(result)
                        resultValue = result
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val block = captured as Callable2
                    val scope = argument as InputScope
                    state = 1
                    resultValue = block.invoke(scope, this)
                    if (resultValue === suspended) resultValue = suspended
                }
                return resultValue
            }

            8 -> {
                // Case 8 submits the argument item to the captured queue with 1 as the second
                // argument. With label 1, the submission's result arrives in result.
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwOnFailure(result)
                        resultValue = result
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val queue = captured as RequestQueue
                    val item = argument as QueueItem
                    state = 1
                    val mode = RequestQueue.mode
                    resultValue = queue.submit(item, 1, this)
                    if (resultValue === suspended) resultValue = suspended
                }
                return resultValue
            }

            9 -> {
                // Case 9 collects the host's events flow with an EventCollector built from the
                // host and the captured scope. Its result is returnValue once collection returns
                // without suspending.
                val host = argument as ActivityHost
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val scope = captured as TaskScope
                    val flow = host.events.asFlow()
                    val collector = EventCollector(7, host, scope)
                    state = 1
                    if (flow.collectWith(collector, this) === suspended) returnValue = suspended
                }
                return returnValue
            }

            10 -> {
                // Case 10 runs the block only when the scope's context holds an element under
                // TransactionElementKey.KEY. Otherwise it fails with the shown message.
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwOnFailure(result)
                        resultValue = result
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    if ((captured as TaskScope).scopeContext().lookup(TransactionElementKey.KEY) != null) {
                        val block = argument as TransactionBlock
                        state = 1
                        resultValue = block.run(this)
                        if (resultValue === suspended) resultValue = suspended
                    } else {
                        ErrorLogger.fail("Expected a TransactionElement in the CoroutineContext but none was found.")
                    }
                }
                return resultValue
            }

            12 -> {
                // Case 12 hands one packed velocity to the node's scroll driver, negated when the
                // event is reversed.
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val event = captured as VelocityEvent
                    if (event.reversed) {
                        // Only a reversed event sets sign, to -1; otherwise the value already held
                        // in sign is applied.
                        sign = -1.0f
                    }
                    val driver = (argument as ScrollNode).scrollDriver
                    // Both halves of the packed (x, y) velocity are scaled by the sign.
                    val packed = event.packedVelocity
                    // The high 32 bits hold x and the low 32 bits hold y as float bit patterns.
                    // For example, (3.0, -2.0) with sign -1 becomes (-3.0, 2.0) and is repacked in
                    // the same layout.
                    val x = Float.fromBits((packed shr 32).toInt()) * sign
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                    val xBits = x.toRawBits().toLong()
                    // Masking y's bits to the low 32 keeps the sign extension of a negative bit
                    // pattern from overwriting x in the high half.
                    val combined = (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
                    state = 1
                    if (driver.applyDelta(combined, false, this) === suspended) returnValue = suspended
                }
                return returnValue
            }

            13 -> {
                // Case 13 feeds items from the block's channel to its handler and decrements the
                // shared pending counter once per handled item. Label 1 means a take finished and
                // label 2 means the handler finished.
                val block = argument as RequestBlock
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        val handler: Callable2 = captured as SuspendHandler
                        ResultUnwrapper.throwOnFailure(result)
                        // captured is cleared before the handler runs; label 2 needs no saved
                        // value, because it only decrements the counter.
                        captured = null
                        state = 2
                        if (handler.invoke(result, this) === suspended) return suspended
                    }
                    // A count of zero means this step handled the last pending item, so the case
                    // ends; otherwise the loop below takes the next item.
                    if (((block.pending as CounterRef).count as AtomicInteger).decrementAndGet() == 0) return returnValue
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    // The first entry requires a positive pending count, or it fails with "Check
                    // failed.".
                    if (((block.pending as CounterRef).count as AtomicInteger).get() <= 0) {
                        ErrorLogger.fail("Check failed.")
                        return null
                    }
                }
                // Hand each received item to the handler until the pending count runs out.
                while (true) {
                    // The block's scope is checked for activity before each take.
                    ScopeTools.checkActive((block.scope as TaskScope).scopeContext())
                    val handler: Callable2 = block.handler as SuspendHandler
                    val channel = block.channel as Mailbox
                    captured = handler
                    state = 1
                    val item = channel.take(this)
                    // Either suspension breaks out to return suspended, leaving state at 1 or 2 so
                    // that re-entry resumes in the matching branch.
                    if (item === suspended) break
                    captured = null
                    state = 2
                    if (handler.invoke(item, this) === suspended) break
                    if (((block.pending as CounterRef).count as AtomicInteger).decrementAndGet() == 0) return returnValue
                }
                return suspended
            }

            14 -> {
                // Case 14 ends at once for a null entry. Otherwise it waits a timeout, then
                // dismisses the entry if its waiter is still active.
                val entry = captured as ToastEntry?
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    if (entry == null) return returnValue
                    val helper = argument as AccessHelper?
                    // Dismiss after the accessibility-recommended timeout, 10 s by default.
                    val timeout: Long
                    if (helper != null) {
                        val manager: AccessibilityManager = (helper as AccessHelperImpl).manager
                        // The recommended timeout is queried only on API 29 and above. With no
                        // helper or an older platform, the 10000 ms default applies.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val recommended = TimeoutCompat.recommendedTimeout(manager, 10000, 3)
                            // Int.MAX_VALUE is widened to Long.MAX_VALUE rather than to 2147483647
                            // ms; any other value, such as 15000, is used directly as
                            // milliseconds.
                            timeout = if (recommended == Int.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
                        } else {
                            timeout = 10000L
                        }
                    } else {
                        timeout = 10000L
                    }
                    state = 1
                    if (Flows.delayFor(timeout, this) === suspended) return suspended
                }
                val waiter = entry!!.waiter
                // Only a waiter still in ActiveState is completed with Dismissed; a waiter in any
                // other state is left as it is.
                if (waiter.currentState() is ActiveState) {
                    waiter.complete(ToastResult.Dismissed)
                }
                return returnValue
            }

            15 -> {
                // Case 15 animates the captured holder's animatable to 0 with the argument spec,
                // in one suspension point.
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val animatable = (captured as AnimationHolder).animatable as Animator
                    val target: Float = 0.0f
                    val spec = argument as AnimSpec
                    state = 1
                    if (Animator.animateTo(animatable, target, spec, this) === suspended) returnValue = suspended
                }
                return returnValue
            }

            16 -> {
                // Case 16 runs two steps in order: it waits for the captured job to finish, then
                // runs the pending work's finish. Label 2 means finish has completed.
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultUnwrapper.throwOnFailure(result)
                            return returnValue
                        }
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val job = captured as TaskHandle
                    state = 1
                    if (job.awaitDone(this) === suspended) return suspended
                }
                val work = argument as PendingWork
                state = 2
                if (work.finish(this) !== suspended) return returnValue
                returnValue = suspended
                return returnValue
            }

            17 -> {
                // Case 17 fetches a value from the captured source and releases the supplier once
                // on every path that ends the step, whether that step succeeds or throws. A
                // suspension returns without releasing it.
                val supplier = argument as ValueSupplier
                val label = state
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = try {
                        ResultUnwrapper.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        supplier.release()
                        throw e
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    loaded = try {
                        val source = captured as TagSource
                        state = 1
                        val fetched = source.fetch(this)
                        if (fetched === suspended) return suspended
                        fetched
                    } catch (e: Throwable) {
                        supplier.release()
                        throw e
                    }
                }
                try {
                    // A loaded value that is not a Set makes this cast throw, and the supplier is
                    // still released before the exception propagates.
                    val tags = loaded as Set<*>
                } catch (e: Throwable) {
                    supplier.release()
                    throw e
                }
                supplier.release()
                return returnValue
            }

            18 -> {
                // Case 18 emits the captured value into the argument sink. captured is cleared
                // before the emit, so the object no longer holds the value while the emit is
                // pending.
                val value = captured
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val sink = argument as ValueSink
                    captured = null
                    state = 1
                    if (sink.emit(value, this) === suspended) returnValue = suspended
                }
                return returnValue
            }

            21 -> {
                // Case 21 switches to the recomposer's effect context to run a ContextTask.
                // Afterwards it removes the view's composition-context tag, whether the task
                // completes or throws.
                val recomposer = captured as ZoneInfo
                val view = argument as View
                val label = state
                if (label != 0 && label != 1) {
                    ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) ResultUnwrapper.throwOnFailure(result)
                try {
                    if (label == 1) {
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        state = 1
                        val switched = Flows.switchContext(recomposer.effectContext, ContextTask(2, null, 3), this)
                        if (switched === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // The identity check leaves alone a tag that now holds a different composition
                    // context.
                    if (ViewTags.compositionContextOf(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                // Drop the view's composition context once it has finished.
                if (ViewTags.compositionContextOf(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return returnValue
            }

        }
}
