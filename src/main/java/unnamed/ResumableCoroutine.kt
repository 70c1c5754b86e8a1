/*
 * One coroutine class holds five suspending bodies, and the `id` passed at construction picks
 * which one runs. Ids 6, 15 and the default branch load or request data and write the outcome into
 * state flows. Id 12 waits for frames for as long as its scope is active, and id 13 syncs a
 * repository and then refreshes its holder. `invoke` builds a fresh instance through `create` and
 * starts it. Each body is a two-state machine in `resumeLabel`: 0 makes the first call, and 1
 * resumes with that call's result.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import net.ralrivan.core.model.InviteState
import net.ralrivan.core.model.SearchMissionFeed

// The names this file gives the coroutine types, the request results and the wallet's state.
private typealias BinaryFunction = (Any?, Any?) -> Any?
private typealias Success = RequestResult.Success<*>
private typealias Failure = RequestResult.Failure
private typealias BankRemoteDataSource = DispatcherConfig
private typealias EditMessageState = WalletUiState
/**
 * Reads the flow's current value for the compare-and-set retry loops below, which re-read it after
 * each lost race.
 */
private fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

// Waits for the next frame of the context's frame clock (withFrameNanos with no work).
private val awaitFrame: suspend () -> Unit = { withFrameNanos { } }

/**
 * Suspending block shared by several screens; [id] selects which body runs.
 */
class ResumableCoroutine : SuspendTask, BinaryFunction {

    /**
     * Fixed at construction; `invoke`, `create` and `invokeSuspend` all branch on it, so each
     * instance runs one body only.
     */
    val id: Int
    /**
     * Holds the view model, holder or state the body works on, or the `CoroutineScope` for id 12.
     */
    var captured: Any? = null

    // Resume label; for id 9 it holds the target page index instead.
    var resumeLabel: Int = 0

    /**
     * Always yields id 12 with `captured` unset; `create` fills `captured` with the scope value
     * straight afterwards.
     */
    constructor(arity: Int, completion: Resumable?) : super(arity, completion) {
        id = 12
    }

    /**
     * Builds a non-12 body with its target already bound, as `create` does when it copies
     * `captured` into the new instance.
     */
    constructor(captured: Any?, completion: Resumable?, id: Int) : super(2, completion) {
        this.id = id
        this.captured = captured
    }

    /**
     * Never runs on `this`: it starts a new instance from `create`, so `resumeLabel` begins at 0
     * each time. Ids 9 and 10 drop the body's return value and report unit or suspended instead.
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
     * Ids 6, 13 and 15 copy the current `captured` into the new instance. Id 12 instead stores the
     * passed `value` (the scope). Any other id produces an id 22 instance, which runs the default
     * body.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        return when (id) {
            6 -> ResumableCoroutine(captured as InviteViewModel, completion, 6)
            12 -> {
                val coroutine = ResumableCoroutine(2, completion)
                coroutine.captured = value
                coroutine
            }
            13 -> ResumableCoroutine(captured as ResourceHolder, completion, 13)
            15 -> ResumableCoroutine(captured as SearchViewModel, completion, 15)
            else -> ResumableCoroutine(captured as DeletionState, completion, 22)
        }
    }

    /**
     * Rethrows a failed `result` first. Each body returns `COROUTINE_SUSPENDED` while its awaited
     * call is pending, unit when done, or null when the label is unexpected or the outcome is
     * neither Success nor Failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.getOrThrow()
        val context = jobContext
        val unit = UnitValue.instance
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        when (id) {
            6 -> {
                val viewModel: InviteViewModel = captured as InviteViewModel
                val response: Any?
                if (resumeLabel != 0) {
                    // Only label 1 is a valid resume point; anything else is logged and the body
                    // stops with null.
                    if (resumeLabel != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume, the value passed in is the `RequestResult` from the `load` call
                    // that suspended.
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.repository
                    // The label is set before the call so that a later resume enters the label-1
                    // branch. For example, the first run sets 1, `load` suspends and suspended is
                    // returned; the resume then sees 1 and takes the result.
                    resumeLabel = 1
                    response = repository.cache.load("invites", InviteState.Companion.serializer(), RequestBlock(repository, null, 12), this)
                    if (response == suspended) {
                        return suspended
                    }
                }

                // A non-suspending `load` and a resumed one both reach this point with the same
                // value type.
                val outcome = response as RequestResult<*>
                if (outcome is Success) {
                    val invites = viewModel.invites
                    var current: Any?
                    do {
                        // Retries until no other writer changed the flow between the read and the
                        // set; Success replaces the whole `InviteState` with the cached data.
                        current = invites.getValue()
                    } while (!invites.compareAndSet(current, (outcome.value as CachedValue<*>).data as InviteState))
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

                // Reached only when the result is neither Success nor Failure.
                UnreachableReporter.report()
                return null
            }
            12 -> {
                val scope: CoroutineScope
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the scope is recovered from `captured`, where it was stored
                    // before the frame wait suspended.
                    scope = captured as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = captured as CoroutineScope
                }

                // Loops one frame at a time until the scope is cancelled, then returns unit.
                while (scope.isActive) {
                    // Re-stores the scope before each suspension so the label-1 path can read it
                    // back.
                    captured = scope
                    resumeLabel = 1
                    // Runs the frame wait directly with this coroutine as its continuation; if the
                    // frame is already available it returns without suspending and the loop checks
                    // the scope again.
                    if (awaitFrame.startCoroutineUninterceptedOrReturn(this) == suspended) {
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
                    // The body only goes on to `refresh` after `sync` has completed, whether or
                    // not it suspended.
                    if (repository.sync(this) == suspended) {
                        return suspended
                    }
                }

                holder.refresh()
                return unit
            }
            15 -> {
                val viewModel: SearchViewModel = captured as SearchViewModel
                // `state` is read before the branch so both the Success and Failure updates use
                // the same flow.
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
                    response = repository.cache.load("search-missions", SearchMissionFeed.Companion.serializer(), RequestBlock(repository, null, 17), this)
                    if (response == suspended) {
                        return suspended
                    }
                }

                val outcome = response as RequestResult<*>
                // Success puts the fetched `SearchMissionFeed` into the copied state with the
                // first flag set to false and the error argument null. The trailing number is
                // passed unchanged to `copyWith`.
                if (outcome is Success) {
                    var current: Any?
                    do {
                        current = state.getValue()
                    } while (
                        !state.compareAndSet(
                            current,
                            SearchState.copyWith(current as SearchState, false, (outcome.value as CachedValue<*>).data as SearchMissionFeed, null, null, 0L, 28)
                        )
                    )
                    return unit
                }

                if (outcome is Failure) {
                    var current: Any?
                    do {
                        current = state.getValue()
                    } while (!state.compareAndSet(current, SearchState.copyWith(current as SearchState, false, null, outcome.error.message, null, 0L, 26)))
                    return unit
                }

                UnreachableReporter.report()
                return null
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
                    // The request block runs through `runOn` on the remote data source's
                    // dispatcher, and its `RequestResult` comes back here or through resume.
                    response = EngagementUiUtils.runOn(remote.dispatcher, block, this)
                    if (response == suspended) {
                        return suspended
                    }
                }

                val outcome = response as RequestResult<*>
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
                    // Refreshes only after the state write, so a refresh sees the updated state;
                    // the failure path does not refresh.
                    deletion.refresh()
                    return unit
                }

                if (outcome is Failure) {
                    val state = deletion.state
                    var current: Any?
                    do {
                        // Failure writes the error message into its slot of the copied state, with
                        // the neighbouring text arguments left null.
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

                // Neither Success nor Failure was returned, so the body reports this and returns
                // null.
                UnreachableReporter.report()
                return null
            }
        }
    }
}
