package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import net.ralrivan.core.model.MarkResult
import net.ralrivan.core.network.InviteCodeRequest
import net.ralrivan.core.network.MarkNotificationsRequest
import net.ralrivan.core.network.PayoutAccountRequest
import net.ralrivan.core.network.SkipPlatformRequest

// The calls the ViewModels' coroutines (CoroutineLambda, FetchAction, ResumableCoroutine) make on the
// data layer, in the shapes they make them. The hand-written state machines call suspend functions with
// an explicit continuation: those overloads start the suspend call with it and return its result or
// COROUTINE_SUSPENDED, as compiled code does.

/** The continuation a hand-written state machine passes on (and is). */
typealias Resumable = Continuation<Any?>

/** A 401: the session has expired. */
fun ApiErrorValue.isUnauthorized(): Boolean = status == 401

/** The sign-out after a 401 (the session-expired notice): finishSync. */
suspend fun AuthRepository.signOut() = finishSync()

@JvmName("signOutWith")
fun AuthRepository.signOut(continuation: Continuation<Any?>): Any? =
    suspend { signOut() }.startCoroutineUninterceptedOrReturn(continuation)

/** Redeems an invite code (api/invites/code). */
suspend fun AuthRepository.redeemCode(code: String): RequestResult<Unit> =
    withContext(config.dispatcher) { api.redeemCode(code) }

fun <T> RequestRunner.load(
    path: String,
    serializer: KSerializer<T>,
    block: suspend CoroutineScope.() -> RequestResult<*>,
    continuation: Continuation<Any?>,
): Any? = suspend { load(path, serializer, block) }.startCoroutineUninterceptedOrReturn(continuation)

/** kotlinx's ListSerializer (ArrayListSerializer). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> ListCodec(element: KSerializer<T>, unused: Int): KSerializer<List<T>> = ListSerializer(element)

/** The dispatcher server calls run on, under the names the ViewModels read. */
object RepositoryDispatchers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}

val Repository.dispatchers: RepositoryDispatchers get() = RepositoryDispatchers

val Repository.remote: DispatcherConfig get() = DispatcherConfig(Dispatchers.IO)

/** Marks every notification read on the server. */
suspend fun Repository.sync(): RequestResult<MarkResult> =
    service.fetch(json) { markNotificationsRead(MarkNotificationsRequest(null, 1)) }

@JvmName("syncWith")
fun Repository.sync(continuation: Continuation<Any?>): Any? =
    suspend { sync() }.startCoroutineUninterceptedOrReturn(continuation)

/** The access gate's submit (CoroutineLambda 25): skips the onboarding step of a platform. */
class RepositoryArgCall(
    private val repository: Repository,
    private val argument: String,
    completion: Continuation<Any?>?,
    private val index: Int,
) : suspend (CoroutineScope) -> RequestResult<Any?> {
    override suspend fun invoke(scope: CoroutineScope): RequestResult<Any?> =
        repository.service.fetch(repository.json) { skipOnboardingPlatform(SkipPlatformRequest(argument)) }
}

/** Saves the payout account (FetchAction 20). */
class SaveBankDetailsCall(
    private val repository: Repository,
    private val accountHolder: String,
    private val cardNumber: String,
    private val bankName: String,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> RequestResult<Any?> {
    override suspend fun invoke(scope: CoroutineScope): RequestResult<Any?> =
        repository.service.fetch(repository.json) {
            savePayoutAccount(PayoutAccountRequest(cardNumber, bankName, accountHolder))
        }
}
