package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** MainActivity's browser sign-in result flow. */
class LoadingState(private val flow: MutableStateFlow<AuthResult?>) : MutableStateFlow<AuthResult?> by flow
