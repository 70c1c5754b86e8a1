/*
 * Runs several unrelated coroutine bodies through one resumable class: caseIndex picks the body
 * that invokeSuspend executes, and state records which suspending call to resume after. invoke
 * builds a fresh instance through create and starts it from state 0; each later resumption
 * re-enters invokeSuspend with the result of the call that suspended. Most bodies load data
 * through a repository cache and publish it into a shared UI state flow using compare-and-set
 * retry loops. On an unauthorized failure they call a session guard's signOut before showing the
 * error. The captured field holds values that must survive a suspension, such as a parked failure
 * outcome or a coroutine scope.
 */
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

// The names this file gives the coroutine types, the request results, and the call blocks.
private typealias Callable2 = (Any?, Any?) -> Any?
private typealias TaskScope = kotlinx.coroutines.CoroutineScope
private typealias Outcome = RequestResult<*>
private typealias SuccessOutcome = RequestResult.Success<*>
private typealias FailureOutcome = RequestResult.Failure
private typealias RemoteFetch = RequestBlock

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
     * State 0 means the body has not started. Each body sets a new value just before a suspending
     * call, so the next invokeSuspend skips ahead past that call. Any value a body does not expect
     * falls into the "resume before invoke" error branch.
     */
    var state: Int = 0

    /**
     * Leaves captured null. create uses this constructor and then assigns captured itself for the
     * bodies that need the invocation value.
     */
    constructor(argument: Any?, completion: Resumable?, caseIndex: Int) : this(null, argument, completion, caseIndex)

    /**
     * Each invocation gets its own copy from create, so state and captured never leak between
     * runs. The copy then starts at state 0, where the passed result only goes through
     * throwOnFailure.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as Resumable, value) as FetchAction).invokeSuspend(UnitValue.INSTANCE)

    /**
     * Builds the per-run copy in one of three shapes. The first shape stores the invocation value
     * in captured. The second stores nothing extra. The third carries over this factory's own
     * captured value.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        return when (caseIndex) {
            // Bodies that receive their invocation argument.
            0, 1, 4, 9, 10, 18 -> {
                val copy = FetchAction(argument, completion, caseIndex)
                copy.captured = value
                copy
            }
            // Bodies that only need the shared argument.
            5, 13, 19, 22 -> FetchAction(argument, completion, caseIndex)
            // These copies keep the factory's captured value, so whatever it was built with (a
            // classifier, a service, a state holder) reaches every run.
            2, 3, 6, 7, 8, 11, 12, 14, 15, 16, 17, 20, 21 ->
                FetchAction(captured, argument, completion, caseIndex)
            else -> {
                // Any index outside the listed groups is rewritten to 23. Index 23 has no branch
                // of its own in invokeSuspend and so runs the final else body.
                val copy = FetchAction(argument, completion, 23)
                copy.captured = value
                copy
            }
        }
    }

    /**
     * Returns either the body's result or the suspension sentinel. The sentinel hands control back
     * to the coroutine machinery until it resumes this object with the awaited value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Unwraps the previous call's result first, so a failed resumption rethrows before any
        // branch logic runs.
        val result: Any? = result.getOrThrow()
        var sign = 1.0f
        var returnValue: Any? = UnitValue.INSTANCE
        // Compared by identity after each suspending call. When it matches, the body returns at
        // once and leaves state set for the resume.
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        var successResult: SuccessOutcome? = null
        var resultValue: Any? = null
        when (caseIndex) {
            5 -> {
                val holder = argument as ResourceHolder
                val uiState = holder.uiState
                val label = state
                val outcome: Outcome
                // Label 2 is the resume after signOut. The failure was parked in captured before
                // suspending, so this path skips loading and goes straight to publishing the
                // error.
                if (label == 2) {
                    outcome = captured as FailureOutcome
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    val loaded: Any?
                    if (label != 0) {
                        // Label 1 is the resume after cache.load, and result then holds the loaded
                        // outcome.
                        if (label != 1) {
                            ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUnwrapper.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultUnwrapper.throwOnFailure(result)
                        val repository = holder.repository
                        // State must be set before load is called. If load suspends, the resume
                        // then lands in the label 1 branch instead of loading again.
                        state = 1
                        val cache = repository.cache
                        val serializer: KSerializer<MemberNotification> = MemberNotification.Companion.serializer()
                        // Notifications are decoded as a list through ListCodec wrapping the
                        // element serializer and stored under the "notifications" key.
                        loaded = cache.load("notifications", ListCodec(serializer, 0), RemoteFetch(repository, null, 15), this)
                        if (loaded === suspended) return suspended
                    }
                    outcome = loaded as Outcome
                    if (outcome is SuccessOutcome) {
                        // Compare-and-set loop: read the current UI value, build a copy from it,
                        // and retry if another writer changed the flow in between. This way no
                        // concurrent update is overwritten.
                        while (true) {
                            val current = uiState.value
                            val notificationsUi = current as NotificationsUiState
                            val cached = outcome.value as CachedValue<*>
                            val items = cached.data as List<*>
                            if (uiState.compareAndSet(current,
                                    NotificationsUiState.copyWith(notificationsUi, false, cached.fromCache, items, null, 8))) break
                        }
                        return returnValue
                    }
                    // RequestResult is expected to be either Success or Failure. Anything else
                    // reaches the unmatched-when error.
                    if (outcome !is FailureOutcome) {
                        WhenErrors.unmatched()
                        return null
                    }
                    // Only unauthorized errors trigger signOut, and signOut runs before the error
                    // is shown. The outcome goes into captured so the label 2 resume can still
                    // read its message.
                    if (outcome.error.isUnauthorized()) {
                        val guard = holder.sessionGuard
                        captured = outcome
                        state = 2
                        if (guard.signOut(this) === suspended) return suspended
                    }
                }
                // Reached directly for ordinary failures and again after signOut completes. Either
                // way it clears loading and data and sets the error message.
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current,
                            NotificationsUiState.copyWith(current as NotificationsUiState, false, false, null,
                                (outcome as FailureOutcome).error.message, 6))) break
                }
                return returnValue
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
                    // Here captured is the classifier supplied at creation. If it is null, nothing
                    // is invoked, state stays 0, and the body returns null.
                    val classifier = captured as TextClassifier?
                    if (classifier != null) {
                        val block = argument as Callable2
                        state = 1
                        // The block receives the classifier and this continuation. Its result, or
                        // the suspension sentinel, becomes this body's result.
                        resultValue = block.invoke(classifier, this)
                        if (resultValue === suspended) resultValue = suspended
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
                    // Here captured is the messaging service and argument is the token string. The
                    // body completes with Unit unless register suspends.
                    val registrar = (captured as RalrivanMessagingService).registrar
                    val token = argument as String
                    state = 1
                    if (registrar.register(token, this) === suspended) returnValue = suspended
                }
                return returnValue
            }

            19 -> {
                // Two loads run in sequence: the wallet first, then the submission history. Label
                // 1 resumes the wallet load, label 2 resumes after signOut, and label 3 resumes
                // the history load.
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
                        // Recovers the wallet failure parked before signOut, so its message is
                        // still published below.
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
                                val cached = outcome.value as CachedValue<*>
                                val wallet = cached.data as Wallet
                                val account: PayoutAccount = wallet.payoutAccount
                                val fromCache = cached.fromCache
                                val typedCard = walletUi.cardNumber
                                var iban = walletUi.iban
                                // Each field falls back to the saved account separately. For
                                // example, an empty typed card with a saved card "1234" shows
                                // "1234", while a typed IBAN is kept even when the account holds a
                                // different one.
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
                            if (outcome.error.isUnauthorized()) {
                                val guard = walletState.sessionGuard
                                captured = outcome
                                state = 2
                                if (guard.signOut(this) === suspended) return suspended
                            }
                            // Set for every wallet failure, unauthorized or not, so the error
                            // publish below always runs on failure.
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
                    // Clears the parked failure. The history load then runs whether the wallet
                    // load succeeded or failed.
                    captured = null
                    state = 3
                    val cache = repository.cache
                    val serializer: KSerializer<SubmissionRow> = SubmissionRow.Companion.serializer()
                    history = cache.load("history", ListCodec(serializer, 0), RemoteFetch(repository, null, 10), this)
                    if (history === suspended) return suspended
                }
                // Only a successful history outcome updates the rows. A failed history leaves the
                // UI unchanged and shows no message.
                if (history is SuccessOutcome) {
                    successResult = history
                    resultValue = successResult
                }
                if (resultValue != null) {
                    // successResult is non-null here because resultValue is assigned only together
                    // with it.
                    val rows = (successResult!!.value as CachedValue<*>).data as List<*>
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
                // Here captured is the state holder and argument is a snapshot of the form. The
                // saved values come from that snapshot, not from the live UI state.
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
                    // The save call runs on the IO dispatcher through runOn. This body suspends
                    // until the call completes, and the outcome arrives at label 1.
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
                    // reload is called only after the success update has been published, and only
                    // on success.
                    walletState.reload()
                    return returnValue
                }
                // A failed save publishes the error message and does not reload.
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

            22 -> {
                // Same two-step shape as the wallet body: the engagement feed first, then the
                // member tasks, with labels 1, 2 and 3 meaning the same resume points.
                val screen = argument as EngagementCallbacks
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
                            // The feed is stored under the "engagement" key and decoded directly
                            // with the feed serializer, not as a list.
                            loaded = repository.cache.load("engagement", EngagementFeed.Companion.serializer(),
                                RemoteFetch(repository, null, 8), this)
                            if (loaded === suspended) return suspended
                        }
                        val outcome = loaded as Outcome
                        if (outcome is SuccessOutcome) {
                            while (true) {
                                val current = uiState.value
                                val engagementUi = current as EngagementUiState
                                val cached = outcome.value as CachedValue<*>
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
                            // As in the other bodies, the outcome is parked and the session is
                            // signed out before the error is shown.
                            if (outcome.error.isUnauthorized()) {
                                val guard = screen.sessionGuard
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
                                    EngagementUiState.copyWith(current as EngagementUiState, false, false, null, null, null,
                                        failure.error.message, null, 0L, null, 0L, 990))) break
                        }
                    }
                    // The tasks load always follows, whatever the feed outcome was.
                    captured = null
                    state = 3
                    val cache = repository.cache
                    val serializer: KSerializer<MemberTask> = MemberTask.Companion.serializer()
                    tasks = cache.load("tasks", ListCodec(serializer, 0), RemoteFetch(repository, null, 19), this)
                    if (tasks === suspended) return suspended
                }
                val outcome = tasks as Outcome
                if (outcome is SuccessOutcome) {
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current,
                                EngagementUiState.copyWith(current as EngagementUiState, false, false, null,
                                    (outcome.value as CachedValue<*>).data as List<*>, null, null, null, 0L, null, 0L, 1015))) break
                    }
                    return returnValue
                }
                // A failed tasks load returns without touching the UI, so any feed error published
                // above stays visible.
                if (outcome is FailureOutcome) {
                    return returnValue
                }
                WhenErrors.unmatched()
                return null
            }

            else -> {
                // Here captured is the coroutine scope, and it is stored back before each delay so
                // it is still available on resume.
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
                    // A scope that is already inactive ends the body before the first delay, so no
                    // tick is ever counted.
                    if (!ScopeChecks.isScopeActive(scope)) return returnValue
                    captured = scope
                    state = 1
                    // The first increment happens only after the first 1000 ms delay. For example,
                    // about 3.5 seconds of activity raises ticks by 3.
                    if (Flows.delayFor(1000L, this) === suspended) return suspended
                }
                // Advance the tick counter once a second while the scope stays active.
                do {
                    val uiState = (argument as EngagementCallbacks).uiState
                    while (true) {
                        val current = uiState.value
                        val engagementUi = current as EngagementUiState
                        if (uiState.compareAndSet(current,
                                EngagementUiState.copyWith(engagementUi, false, false, null, null, null, null, null, 0L,
                                    null, engagementUi.ticks + 1L, 511))) break
                    }
                    // Activity is checked after each increment, so cancellation stops the loop
                    // before the next delay is scheduled.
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
