package unnamed

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import kotlinx.serialization.KSerializer
import net.ralrivan.R
import net.ralrivan.core.model.EngagementFeed
import net.ralrivan.core.model.MemberNotification
import net.ralrivan.core.model.MemberTask
import net.ralrivan.core.model.PayoutAccount
import net.ralrivan.core.model.SubmissionRow
import net.ralrivan.core.model.Wallet
import net.ralrivan.sync.RalrivanMessagingService
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend block shared by several call sites: [caseIndex] picks the body that
 * [invokeSuspend] runs and [state] records where it resumes.
 */
class FetchAction(
    var captured: Any?,
    val argument: Any?,
    completion: Resumable?,
    val caseIndex: Int,
) : SuspendingLambda(2, completion), Callable2 {
    /**
     * Resume label. 0 means first entry. Each body sets it just before a suspending call, so the
     * next invokeSuspend continues after that call, and any unexpected label fails.
     */
    var state: Int = 0

    /**
     * Starts with captured as null. The create() branches that need a captured value assign it
     * after construction.
     */
    constructor(argument: Any?, completion: Resumable?, caseIndex: Int) : this(null, argument, completion, caseIndex)

    /**
     * Each invocation runs a fresh copy from create(), so this instance's state and captured are
     * never advanced. The first resume passes Unit as its result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as Resumable, value) as FetchAction).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: Resumable, value: Any?): Resumable {
        return when (caseIndex) {
            // Bodies that receive their invocation argument.
            0, 1, 4, 9, 10, 18 -> {
                // The copy gets the invocation value in captured, because these bodies read their
                // per-call input from there.
                val copy = FetchAction(argument, completion, caseIndex)
                copy.captured = value
                copy
            }
            // Bodies that only need the shared argument.
            5, 13, 19, 22 -> FetchAction(argument, completion, caseIndex)
            // These bodies keep this instance's captured value and ignore the invocation value.
            2, 3, 6, 7, 8, 11, 12, 14, 15, 16, 17, 20, 21 ->
                FetchAction(captured, argument, completion, caseIndex)
            else -> {
                // Any caseIndex outside the listed ones is normalized to 23, which runs the else
                // body, the tick loop.
                val copy = FetchAction(argument, completion, 23)
                copy.captured = value
                copy
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED while waiting. Any other return value is the finished result of
     * the body picked by caseIndex.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var sign = 1.0f
        var returnValue: Any? = UnitValue.INSTANCE
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        var successResult: SuccessOutcome? = null
        var resultValue: Any? = null
        when (caseIndex) {
            0 -> {
                val controller = argument as GalleryController
                val label = state
                if (label != 0 && label != 1 && label != 2) {
                    ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // At state 0 the incoming result is checked before the try, so a failure here does
                // not clear currentRun. Later states check it inside the try.
                if (label == 0) ResultUnwrapper.throwOnFailure(result)
                val scope = captured as TaskScope
                try {
                    var received: Any?
                    if (label == 1) {
                        ResultUnwrapper.throwOnFailure(result)
                        received = result
                    } else {
                        if (label == 2) ResultUnwrapper.throwOnFailure(result)
                        // When the scope is no longer active, clear currentRun so the controller
                        // can start a new run, then finish.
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
                    while (true) {
                        val request = received as ScrollRequest
                        // The step of 6 and the minimum of 1 are converted to pixels on every
                        // request, so a density change applies to the next request.
                        val step = controller.density.toPixels(6.0f)
                        val minStep = controller.density.toPixels(1.0f)
                        val driver = controller.scrollDriver
                        // The scope is stored in captured before each suspension, because a resume
                        // reads it back from there.
                        captured = scope
                        state = 2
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
                    // currentRun is cleared on any failure, including cancellation, and the error
                    // is rethrown.
                    controller.currentRun = null
                    throw e
                }
            }

            1 -> {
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
                    // A reply without a body fails here and returns null. No read is attempted.
                    if (body == null) {
                        ErrorLogger.fail("body == null")
                        return null
                    }
                    // Keep the reply in captured, so the resume at state 1 can still read its
                    // media type.
                    captured = reply
                    state = 1
                    source = fetcher.readBody(body, this)
                    if (source === suspended) return suspended
                }
                val fetched = source as FetchedSource
                // The MIME type is resolved from the fetcher's source together with the reply's
                // media type. The result is tagged with a network origin.
                val mimeType = ComposeScreenLambda2.resolveMimeType(fetcher.source, reply.mediaType.asString())
                return FetchOutcome(fetched, mimeType, DataOrigin.NETWORK)
            }

            2 -> {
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
                    // After a fixed 1000 ms wait, log that neither callback arrived, then offer
                    // ProfileWrapper(7).
                    if (Flows.delayFor(1000L, this) === suspended) return suspended
                }
                Client.instance().debug(Async.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (argument as AuthRepository).offer(ProfileWrapper(7))
                return returnValue
            }

            3 -> {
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
                    // The block runs under the UserInput priority of the scroll driver.
                    if (driver.runScroll(InputPriority.UserInput, block, this) === suspended) returnValue = suspended
                }
                return returnValue
            }

            4 -> {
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
                    // A helper job is started in the captured scope. It is cancelled on every
                    // exit: after a normal take, after a failure during the take, and after a
                    // failure on resume.
                    job = Launcher.start(captured as TaskScope, null, null, ScopeBlock(2, null), 3)
                    received = try {
                        val mailbox = argument as Mailbox
                        // Store the job in captured, so the resumed run at state 1 can still
                        // cancel it.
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
                job.cancelWith(null)
                return received
            }

            5 -> {
                val holder = argument as ResourceHolder
                val uiState = holder.uiState
                val label = state
                val outcome: Outcome
                // State 2 resumes after sign-out. The failure outcome was parked in captured and
                // is still shown below.
                if (label == 2) {
                    outcome = captured as FailureOutcome
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    val loaded: Any?
                    if (label != 0) {
                        if (label != 1) {
                            ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUnwrapper.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultUnwrapper.throwOnFailure(result)
                        val repository = holder.repository
                        state = 1
                        val cache = repository.cache
                        val serializer: KSerializer<MemberNotification> = MemberNotification.Companion.serializer()
                        // Loads "notifications" through the repository cache as a list, with a
                        // remote fetch for the network side.
                        loaded = cache.load("notifications", ListCodec(serializer, 0), RemoteFetch(repository, null, 15), this)
                        if (loaded === suspended) return suspended
                    }
                    outcome = loaded as Outcome
                    if (outcome is SuccessOutcome) {
                        // Compare-and-set retry loop: if uiState changed between the read and the
                        // write, re-read and rebuild, so concurrent updates are not lost.
                        while (true) {
                            val current = uiState.value
                            val notificationsUi = current as NotificationsUiState
                            val cached = outcome.value as CachedValue
                            val items = cached.data as List<*>
                            if (uiState.compareAndSet(current,
                                    NotificationsUiState.copyWith(notificationsUi, false, cached.fromCache, items, null, 8))) break
                        }
                        return returnValue
                    }
                    if (outcome !is FailureOutcome) {
                        WhenErrors.unmatched()
                        return null
                    }
                    // On an unauthorized error, sign out first, then still record the error
                    // message.
                    if (outcome.error.isUnauthorized()) {
                        val guard = holder.sessionGuard
                        captured = outcome
                        state = 2
                        if (guard.signOut(this) === suspended) return suspended
                    }
                }
                // The failure state drops the item list (null) and shows the error's message.
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current,
                            NotificationsUiState.copyWith(current as NotificationsUiState, false, false, null,
                                (outcome as FailureOutcome).error.message, 6))) break
                }
                return returnValue
            }

            6 -> {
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

            7 -> {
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
                    val classifier = captured as TextClassifier?
                    if (classifier != null) {
                        val block = argument as Callable2
                        state = 1
                        resultValue = block.invoke(classifier, this)
                        if (resultValue === suspended) resultValue = suspended
                    }
                }
                return resultValue
            }

            8 -> {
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
                    // The item is submitted with 1 as its second argument, and the queue's result
                    // is returned.
                    resultValue = queue.submit(item, 1, this)
                    if (resultValue === suspended) resultValue = suspended
                }
                return resultValue
            }

            9 -> {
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
                    // Collects host events with an EventCollector bound to this host and the
                    // captured scope, until the collection ends.
                    if (flow.collectWith(collector, this) === suspended) returnValue = suspended
                }
                return returnValue
            }

            10 -> {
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
                    // The block only runs when the context holds a TransactionElement. Otherwise
                    // ErrorLogger.fail is called and the block never runs.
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

            11 -> {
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
                    val registrar = (captured as RalrivanMessagingService).registrar
                    val token = argument as String
                    state = 1
                    if (registrar.register(token, this) === suspended) returnValue = suspended
                }
                return returnValue
            }

            12 -> {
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
                        // The sign flips both axes of the velocity below.
                        sign = -1.0f
                    }
                    val driver = (argument as ScrollNode).scrollDriver
                    // Both halves of the packed (x, y) velocity are scaled by the sign.
                    val packed = event.packedVelocity
                    // The packed Long holds the x float bits in its upper 32 bits and the y float
                    // bits in its lower 32. With reversed set, a velocity of (3.0, -2.0) is
                    // repacked as (-3.0, 2.0) before it is applied.
                    val x = Float.fromBits((packed shr 32).toInt()) * sign
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                    // This widening sign-extends, but the shift by 32 below pushes those extra
                    // bits out, so only the x bits land in the upper half.
                    val xBits = x.toRawBits().toLong()
                    // Mask the y bits to their low 32 bits before the OR. A negative y widens to a
                    // Long with its upper half set to ones, which would otherwise overwrite the x
                    // bits shifted into the upper half.
                    val combined = (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
                    state = 1
                    if (driver.applyDelta(combined, false, this) === suspended) returnValue = suspended
                }
                return returnValue
            }

            13 -> {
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
                        captured = null
                        state = 2
                        if (handler.invoke(result, this) === suspended) return suspended
                    }
                    // The handler has finished the item taken before the suspension. Each handled
                    // item lowers the pending count, and the block ends when it reaches zero.
                    if (((block.pending as CounterRef).count as AtomicInteger).decrementAndGet() == 0) return returnValue
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    // Precondition: the pending count must be positive on entry. Otherwise no item
                    // is taken and null is returned.
                    if (((block.pending as CounterRef).count as AtomicInteger).get() <= 0) {
                        ErrorLogger.fail("Check failed.")
                        return null
                    }
                }
                // Hand each received item to the handler until the pending count runs out.
                while (true) {
                    // Throws if the scope was cancelled, which stops the loop before it takes
                    // another item.
                    ScopeTools.checkActive((block.scope as TaskScope).scopeContext())
                    val handler: Callable2 = block.handler as SuspendHandler
                    val channel = block.channel as Mailbox
                    // The handler is parked in captured, so a resume at state 1 can read it back
                    // before calling it.
                    captured = handler
                    state = 1
                    val item = channel.take(this)
                    // Both suspension points leave through break, so the method returns
                    // COROUTINE_SUSPENDED and the next resume re-enters at state 1 or 2.
                    if (item === suspended) break
                    // Clear captured before the handler runs. The resume at state 2 needs nothing
                    // from it.
                    captured = null
                    state = 2
                    if (handler.invoke(item, this) === suspended) break
                    if (((block.pending as CounterRef).count as AtomicInteger).decrementAndGet() == 0) return returnValue
                }
                return suspended
            }

            14 -> {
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
                    // Without an entry there is nothing to dismiss, so the body finishes at once.
                    if (entry == null) return returnValue
                    val helper = argument as AccessHelper?
                    // Dismiss after the accessibility-recommended timeout, 10 s by default.
                    val timeout: Long
                    // Without a helper, or below API 29, the default of 10000 ms is used.
                    if (helper != null) {
                        val manager: AccessibilityManager = (helper as AccessHelperImpl).manager
                        if (Build.VERSION.SDK_INT >= 29) {
                            val recommended = TimeoutCompat.recommendedTimeout(manager, 10000, 3)
                            // A recommended timeout of Int.MAX_VALUE is kept as Long.MAX_VALUE
                            // rather than widened as a number, so it still means the largest
                            // possible wait.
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
                // Here entry is non-null, because the first entry returned early on null and state
                // 1 is only set after that check.
                val waiter = entry!!.waiter
                // Complete the waiter only while it is still active, so a toast that was already
                // resolved some other way keeps its result.
                if (waiter.currentState() is ActiveState) {
                    waiter.complete(ToastResult.Dismissed)
                }
                return returnValue
            }

            15 -> {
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
                    // Animates the holder's value to 0 with the given spec.
                    if (Animator.animateTo(animatable, target, spec, this) === suspended) returnValue = suspended
                }
                return returnValue
            }

            16 -> {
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
                    // Wait for the captured job to finish before running the pending work. State 2
                    // returns as soon as finish() resumes.
                    if (job.awaitDone(this) === suspended) return suspended
                }
                val work = argument as PendingWork
                state = 2
                if (work.finish(this) !== suspended) return returnValue
                returnValue = suspended
                return returnValue
            }

            17 -> {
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
                        // The supplier is released on every path: a failure on resume, a failure
                        // during the fetch, and after the result is read.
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
                    val tags = loaded as Set<*>
                } catch (e: Throwable) {
                    supplier.release()
                    throw e
                }
                supplier.release()
                return returnValue
            }

            18 -> {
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
                    // The value is kept in a local and cleared from captured before emitting, so a
                    // resume never reads it again.
                    captured = null
                    state = 1
                    if (sink.emit(value, this) === suspended) returnValue = suspended
                }
                return returnValue
            }

            19 -> {
                val walletState = argument as DeletionState
                val repository = walletState.repository
                val uiState = walletState.uiState
                val label = state
                val history: Any?
                if (label == 3) {
                    ResultUnwrapper.throwOnFailure(result)
                    history = result
                } else {
                    if (label != 0 && label != 1 && label != 2) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    var failure: FailureOutcome? = null
                    if (label == 2) {
                        failure = captured as FailureOutcome
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        val loaded: Any?
                        if (label == 1) {
                            ResultUnwrapper.throwOnFailure(result)
                            loaded = result
                        } else {
                            ResultUnwrapper.throwOnFailure(result)
                            state = 1
                            // The wallet loads first. State 1 resumes with its outcome, and state
                            // 2 resumes after the sign-out forced by an unauthorized failure.
                            loaded = repository.cache.load("wallet", Wallet.Companion.serializer(),
                                RemoteFetch(repository, null, 22), this)
                            if (loaded === suspended) return suspended
                        }
                        val outcome = loaded as Outcome
                        if (outcome is SuccessOutcome) {
                            // Keep what the user already typed; otherwise prefill from the saved account.
                            while (true) {
                                val current = uiState.value
                                val walletUi = current as WalletUiState
                                val cached = outcome.value as CachedValue
                                val wallet = cached.data as Wallet
                                val account: PayoutAccount = wallet.payoutAccount
                                val fromCache = cached.fromCache
                                val typedCard = walletUi.cardNumber
                                var iban = walletUi.iban
                                // Fields the user already filled are kept. An empty card number
                                // becomes the account's card number, so "" becomes the saved card,
                                // while a typed "6037" stays "6037". The iban follows the same
                                // rule.
                                val cardNumber = if (typedCard.length == 0) account.cardNumber else walletUi.cardNumber
                                if (iban.length == 0) {
                                    iban = account.iban
                                }
                                if (uiState.compareAndSet(current,
                                        WalletUiState.copyWith(walletUi, false, fromCache, wallet, null, null, null, null,
                                            cardNumber, iban, false, false, 1656))) break
                            }
                        } else {
                            if (outcome !is FailureOutcome) {
                                WhenErrors.unmatched()
                                return null
                            }
                            // An unauthorized error signs out before the error message is shown.
                            // Other failures go straight to the message.
                            if (outcome.error.isUnauthorized()) {
                                val guard = walletState.sessionGuard
                                captured = outcome
                                state = 2
                                if (guard.signOut(this) === suspended) return suspended
                            }
                            failure = outcome
                        }
                    }
                    if (failure != null) {
                        while (true) {
                            val current = uiState.value
                            if (uiState.compareAndSet(current,
                                    WalletUiState.copyWith(current as WalletUiState, false, false, null, null,
                                        failure.error.message, null, null, null, null, false, false, 2030))) break
                        }
                    }
                    // The history load always runs, whether the wallet load succeeded or failed.
                    // Clearing captured drops the parked failure before suspending.
                    captured = null
                    state = 3
                    val cache = repository.cache
                    val serializer: KSerializer<SubmissionRow> = SubmissionRow.Companion.serializer()
                    history = cache.load("history", ListCodec(serializer, 0), RemoteFetch(repository, null, 10), this)
                    if (history === suspended) return suspended
                }
                // Any outcome other than success, including failure, is ignored here.
                if (history is SuccessOutcome) {
                    successResult = history
                    resultValue = successResult
                }
                // resultValue is non-null only when the history load succeeded. A failed history
                // load leaves the UI state untouched.
                if (resultValue != null) {
                    val rows = (successResult!!.value as CachedValue).data as List<*>
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current,
                                WalletUiState.copyWith(current as WalletUiState, false, false, null, rows, null, null,
                                    null, null, null, false, false, 2039))) break
                    }
                }
                return returnValue
            }

            20 -> {
                val walletState = captured as DeletionState
                val label = state
                val saved: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(result)
                    saved = result
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val repository = walletState.repository
                    val form = argument as WalletUiState
                    val accountHolder = form.accountHolder
                    val cardNumber = form.cardNumber
                    val iban = form.iban
                    state = 1
                    val dispatchers = repository.dispatchers
                    val call = SaveBankDetailsCall(repository, accountHolder, cardNumber, iban, null)
                    // The save call runs on the repository's IO dispatcher, and this body resumes
                    // with its outcome.
                    saved = ScopeTools.runOn(dispatchers.io, call, this)
                    if (saved === suspended) return suspended
                }
                val outcome = saved as Outcome
                if (outcome is SuccessOutcome) {
                    val uiState = walletState.uiState
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current,
                                WalletUiState.copyWith(current as WalletUiState, false, false, null, null, null,
                                    "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0646\u06a9\u06cc \u062b\u0628\u062a \u0634\u062f.",
                                    "", null, null, false, false, 1439))) break
                    }
                    // After a successful save, the success message is set first, then the wallet
                    // is reloaded.
                    walletState.reload()
                    return returnValue
                }
                if (outcome is FailureOutcome) {
                    val uiState = walletState.uiState
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current,
                                WalletUiState.copyWith(current as WalletUiState, false, false, null, null,
                                    outcome.error.message, null, null, null, null, false, false, 1519))) break
                    }
                    return returnValue
                }
                WhenErrors.unmatched()
                return null
            }

            21 -> {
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
                        // All of the waiting happens inside this context switch. Whether it ends
                        // normally or throws, the tag cleanup afterwards runs.
                        val switched = Flows.switchContext(recomposer.effectContext, ContextTask(2, null, 3), this)
                        if (switched === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // Clear the view's composition context only while it still points at this
                    // recomposer. A context set on the view in the meantime is left alone, on
                    // failure as well as on normal completion.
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

            22 -> {
                val screen = argument as EditMessageState
                val repository = screen.repository
                val uiState = screen.uiState
                val label = state
                val tasks: Any?
                if (label == 3) {
                    ResultUnwrapper.throwOnFailure(result)
                    tasks = result
                } else {
                    if (label != 0 && label != 1 && label != 2) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    var failure: FailureOutcome? = null
                    if (label == 2) {
                        failure = captured as FailureOutcome
                        ResultUnwrapper.throwOnFailure(result)
                    } else {
                        val loaded: Any?
                        if (label == 1) {
                            ResultUnwrapper.throwOnFailure(result)
                            loaded = result
                        } else {
                            ResultUnwrapper.throwOnFailure(result)
                            state = 1
                            // The engagement feed loads first, following the same success,
                            // sign-out and error path as the wallet load.
                            loaded = repository.cache.load("engagement", EngagementFeed.Companion.serializer(),
                                RemoteFetch(repository, null, 8), this)
                            if (loaded === suspended) return suspended
                        }
                        val outcome = loaded as Outcome
                        if (outcome is SuccessOutcome) {
                            while (true) {
                                val current = uiState.value
                                val engagementUi = current as EngagementUiState
                                val cached = outcome.value as CachedValue
                                val feed = cached.data as EngagementFeed
                                if (uiState.compareAndSet(current,
                                        EngagementUiState.copyWith(engagementUi, false, cached.fromCache, feed, null, null,
                                            null, null, 0L, null, 0L, 1016))) break
                            }
                        } else {
                            if (outcome !is FailureOutcome) {
                                WhenErrors.unmatched()
                                return null
                            }
                            if (outcome.error.isUnauthorized()) {
                                val guard = screen.sessionGuard
                                captured = outcome
                                state = 2
                                // The failure is parked in captured during the sign-out, so it can
                                // still be shown after state 2 resumes.
                                if (guard.signOut(this) === suspended) return suspended
                            }
                            failure = outcome
                        }
                    }
                    if (failure != null) {
                        while (true) {
                            val current = uiState.value
                            if (uiState.compareAndSet(current,
                                    EngagementUiState.copyWith(current as EngagementUiState, false, false, null, null, null,
                                        failure.error.message, null, 0L, null, 0L, 990))) break
                        }
                    }
                    captured = null
                    state = 3
                    val cache = repository.cache
                    val serializer: KSerializer<MemberTask> = MemberTask.Companion.serializer()
                    // The task list loads after the engagement feed, whatever that feed's outcome
                    // was. State 3 resumes straight to the outcome handling.
                    tasks = cache.load("tasks", ListCodec(serializer, 0), RemoteFetch(repository, null, 19), this)
                    if (tasks === suspended) return suspended
                }
                val outcome = tasks as Outcome
                if (outcome is SuccessOutcome) {
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current,
                                EngagementUiState.copyWith(current as EngagementUiState, false, false, null,
                                    (outcome.value as CachedValue).data as List<*>, null, null, null, 0L, null, 0L, 1015))) break
                    }
                    return returnValue
                }
                // A failed task load returns without changing the UI state. Only the feed failure
                // above shows an error message.
                if (outcome is FailureOutcome) {
                    return returnValue
                }
                WhenErrors.unmatched()
                return null
            }

            else -> {
                val scope = captured as TaskScope
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    // When the scope is already inactive, no tick is ever counted.
                    if (!ScopeChecks.isScopeActive(scope)) return returnValue
                    captured = scope
                    state = 1
                    if (Flows.delayFor(1000L, this) === suspended) return suspended
                }
                // Advance the tick counter once a second while the scope stays active.
                do {
                    val uiState = (argument as EditMessageState).uiState
                    while (true) {
                        val current = uiState.value
                        val engagementUi = current as EngagementUiState
                        if (uiState.compareAndSet(current,
                                EngagementUiState.copyWith(engagementUi, false, false, null, null, null, null, null, 0L,
                                    null, engagementUi.ticks + 1L, 511))) break
                    }
                    // The scope is checked after every tick, so the loop stops once it is
                    // cancelled.
                    if (!ScopeChecks.isScopeActive(scope)) return returnValue
                    captured = scope
                    state = 1
                } while (Flows.delayFor(1000L, this) !== suspended)
                returnValue = suspended
                return returnValue
            }
        }
    }
}
