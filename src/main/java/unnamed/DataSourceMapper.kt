package unnamed

import kotlin.coroutines.Continuation
import net.ralrivan.core.model.SessionState

/** PayoutViewModel's combine transform: (session, session expired, pending) to the root UI state. */
class DataSourceMapper(arity: Int, completion: Continuation<Any?>?) : suspend (SessionState, Boolean, Any?) -> zc {
    override suspend fun invoke(session: SessionState, expired: Boolean, pending: Any?): zc =
        zc(session.authenticated, expired, pending)
}
