package unnamed

import kotlin.coroutines.Continuation
import net.ralrivan.core.model.SessionState

/** PayoutViewModel's combine transform: (session, session expired, pending) to the root UI state. */
class DataSourceMapper(arity: Int, completion: Continuation<Any?>?) : suspend (SessionState, Boolean, Any?) -> RootUiState {
    override suspend fun invoke(session: SessionState, expired: Boolean, pending: Any?): RootUiState =
        RootUiState(session.authenticated, expired, pending)
}
