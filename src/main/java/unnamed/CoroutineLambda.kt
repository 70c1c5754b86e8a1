/*
 * Runs one of several suspending bodies picked by an integer index, so one class can serve as many
 * different suspend lambdas. Cases 0 and 1 forward hover events into an interaction source. Most
 * other cases call a repository, either through its cache under a string key or on its IO
 * dispatcher, and write the outcome into a view model's state flows. Where those cases check for
 * it, an unauthorized failure signs the user out before the error message is stored. Each body
 * casts the captured scope and argument back to its own types, so the index and the captured
 * values must agree when the object is created.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.ralrivan.core.model.AccessStatus
import net.ralrivan.core.model.DashboardSummary
import net.ralrivan.core.model.MonthlyChallenge
import net.ralrivan.core.model.Profile

// The names this file gives the request results, the repository, the call blocks and the hover events.
private typealias ApiSuccess<T> = RequestResult.Success<T>
private typealias ApiFailure = RequestResult.Failure
private typealias ContentRepository = Repository
private typealias RepositoryCall = RequestBlock
private typealias PointerEventSink = androidx.compose.foundation.interaction.MutableInteractionSource
private typealias PointerEnterEvent = androidx.compose.foundation.interaction.HoverInteraction.Enter
private typealias PointerExitEvent = androidx.compose.foundation.interaction.HoverInteraction.Exit
/**
 * Lets cached results be read as value; it returns the wrapped data as it is.
 */
private val <T> CachedValue<T>.value: T get() = data

/**
 * Suspending block shared by several call sites. [switchIndex] selects the body to run;
 * [scope] and [argument] hold the values captured where the block was created.
 */
class CoroutineLambda(
    private val scope: Any?,
    private val argument: Any?,
    private val switchIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Sets scope to null, so only cases that read nothing but argument may be built this way:
     * cases 2, 18 and 24. Any case that casts scope would fail on null.
     */
    constructor(argument: Any?, switchIndex: Int) : this(null, argument, switchIndex)

    /**
     * Every case returns Unit except case 14, which returns whatever the wrapped block returns. An
     * index with no case throws IllegalStateException through error().
     */
    override suspend fun invoke(value: Any?): Any? {
        when (switchIndex) {
            // Case 0 needs scope to be the interaction source and argument the enter event. emit
            // is a suspending call, so this body can suspend.
            0 -> {
                (scope as PointerEventSink).emit(argument as PointerEnterEvent)
                return Unit
            }

            // Case 1 mirrors case 0 with the exit event, so an enter and a later exit reach the
            // same source.
            1 -> {
                (scope as PointerEventSink).emit(argument as PointerExitEvent)
                return Unit
            }

            // On success the notice is cleared together with storing the profile. On failure the
            // profile is set to null, so an old profile is not kept next to the new error.
            2 -> {
                val viewModel = argument as ProfileViewModel
                val state = viewModel.state
                val repository = viewModel.repository
                when (val result = repository.fetchProfile()) {
                    is ApiSuccess -> {
                        state.update { it.copy(profile = result.value as Profile, notice = null) }
                        return Unit
                    }

                    is ApiFailure -> {
                        // An expired session is dropped before the error is shown
                        if (result.error.isUnauthorized()) {
                            repository.signOut()
                        }
                        state.update { it.copy(profile = null, error = result.error.message) }
                    }
                }
                return Unit
            }

            // Here scope is the repository and argument the view model. The cache gets the key,
            // the serializer for the stored form, and a RequestBlock with index 3 as the fetch.
            // Success and failure write to two separate flows, so a failure leaves the last
            // challenge in place.
            9 -> {
                val repository = scope as ContentRepository
                val viewModel = argument as ChallengeViewModel
                when (val result = repository.cache.load(
                    "challenge",
                    MonthlyChallenge.Companion.serializer(),
                    RepositoryCall(repository, null, 3)
                )) {
                    is ApiSuccess -> viewModel.challenge.update {
                        (result.value as CachedValue).value as MonthlyChallenge
                    }

                    is ApiFailure -> viewModel.error.update { result.error.message }
                }
                return Unit
            }

            // Adapts an existing suspend function: the function held in scope runs with argument,
            // and its result passes straight through.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                return (scope as suspend (Any?) -> Any?).invoke(argument)
            }

            // The summary and the profile are fetched one after the other. The profile fetch runs
            // even after the summary fails. Only a successful profile updates balance, so a failed
            // profile keeps the earlier balance.
            18 -> {
                val viewModel = argument as DashboardViewModel
                val accountRepository = viewModel.accountRepository
                val state = viewModel.state
                val repository = viewModel.contentRepository
                when (val result = repository.cache.load(
                    "dashboard",
                    DashboardSummary.Companion.serializer(),
                    RepositoryCall(repository, null, 5)
                )) {
                    is ApiSuccess -> state.update {
                        // fromCache comes from the cached wrapper, and the summary is its data. On
                        // success, error is reset to an empty string.
                        val cached = result.value as CachedValue
                        it.copy(
                            isLoading = false,
                            fromCache = cached.fromCache,
                            summary = cached.value as DashboardSummary,
                            error = ""
                        )
                    }

                    is ApiFailure -> {
                        // The sign-out goes to the account repository, even though the failing
                        // request came from the content repository.
                        if (result.error.isUnauthorized()) {
                            accountRepository.signOut()
                        }
                        state.update { it.copy(isLoading = false, error = result.error.message) }
                    }
                }
                val profileResult = accountRepository.fetchProfile()
                if (profileResult is ApiSuccess) {
                    val profile = profileResult.value as Profile
                    state.update { it.copy(balance = profile.balance) }
                }
                return Unit
            }

            // Runs a RequestBlock with index 0 on the repository's IO dispatcher. isLoading and
            // isSubmitting are both cleared on either outcome.
            24 -> {
                val viewModel = argument as AccessViewModel
                val state = viewModel.state
                val repository = viewModel.contentRepository
                when (val result = withContext(repository.dispatchers.io, RepositoryCall(repository, null, 0))) {
                    is ApiSuccess -> {
                        state.update {
                            it.copy(
                                isLoading = false,
                                isSubmitting = false,
                                accessStatus = result.value as AccessStatus,
                                error = ""
                            )
                        }
                        return Unit
                    }

                    is ApiFailure -> {
                        if (result.error.isUnauthorized()) {
                            viewModel.accountRepository.signOut()
                        }
                        state.update {
                            it.copy(isLoading = false, isSubmitting = false, error = result.error.message)
                        }
                    }
                }
                return Unit
            }

            // Submits the string argument through a RepositoryArgCall with index 1 on the IO
            // dispatcher. On success only refresh is called and the state is not touched here. On
            // failure isSubmitting is cleared and the message is stored.
            25 -> {
                val viewModel = scope as AccessViewModel
                val repository = viewModel.contentRepository
                when (val result = withContext(
                    repository.dispatchers.io,
                    RepositoryArgCall(repository, argument as String, null, 1)
                )) {
                    is ApiSuccess -> viewModel.refresh()
                    is ApiFailure -> viewModel.state.update {
                        it.copy(isSubmitting = false, error = result.error.message)
                    }
                }
                return Unit
            }

            // Redeems the code held in argument. isLoading is cleared on both outcomes, but
            // pendingCode is cleared only on success, so a failed code stays pending next to its
            // error.
            28 -> {
                val viewModel = scope as RedeemViewModel
                val state = viewModel.state
                when (val result = viewModel.accountRepository.redeemCode(argument as String)) {
                    is ApiSuccess -> state.update { it.copy(isLoading = false, pendingCode = null) }
                    is ApiFailure -> state.update { it.copy(isLoading = false, error = result.error.message) }
                }
                return Unit
            }

            else -> error("case $switchIndex copies library code: see CoroutineLambdaLibraryCases.kt, left out of the build")
        }
    }
}
