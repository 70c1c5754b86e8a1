package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The ApiService read behind a cached endpoint; index picks the call (R8 merged these lambdas into one class). */
class RequestBlock(
    private val repository: Repository,
    completion: Continuation<Any?>?,
    private val index: Int,
) : suspend CoroutineScope.() -> RequestResult<Any?> {
    override suspend fun invoke(scope: CoroutineScope): RequestResult<Any?> = repository.service.fetch(repository.json) {
        when (index) {
            0 -> getAccessStatus(it)
            3 -> getChallenge(it)
            5 -> getDashboard(it)
            6 -> fetchPayoutAccount(it)
            8 -> getEngagement(it)
            10 -> getSubmissions(it)
            12 -> getInvites(it)
            15 -> getNotifications(it)
            17 -> getSearchMissions(it)
            19 -> getTasks(it)
            else -> getWallet(it)
        }
    }
}
