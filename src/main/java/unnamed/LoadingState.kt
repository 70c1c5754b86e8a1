package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** MainActivity's browser sign-in result flow; j(expected, value) sets the value. */
class LoadingState(private val flow: MutableStateFlow<AuthResult?>) : MutableStateFlow<AuthResult?> by flow {
    fun j(expected: Any?, value: AuthResult?) {
        flow.value = value
    }
}
