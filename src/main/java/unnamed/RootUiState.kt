package unnamed

/**
 * The root UI state of MainActivity (PayoutViewModel.uiState): whether a session is signed in,
 * whether it has expired (the server answered 401), and the pending value of pendingState.
 */
data class RootUiState(val signedIn: Boolean, val sessionExpired: Boolean, val pending: Any?)
