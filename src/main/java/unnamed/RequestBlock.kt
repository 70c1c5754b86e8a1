package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The ApiService read behind a cached endpoint; index picks the call (R8 merged these lambdas into one class). */
class RequestBlock(
    private val repository: Repository,
    completion: Continuation<Any?>?,
    private val index: Int,
) : suspend (CoroutineScope) -> RequestResult<Any?> {
    override suspend fun invoke(scope: CoroutineScope): RequestResult<Any?> = repository.service.fetch(repository.json) {
        when (index) {
            0 -> getAccessStatus()
            3 -> getChallenge()
            5 -> getDashboard()
            6 -> deletePayoutAccount()
            8 -> getEngagement()
            10 -> getSubmissions()
            12 -> getInvites()
            15 -> getNotifications()
            17 -> getSearchMissions()
            19 -> getTasks()
            else -> getWallet()
        }
    }
}
