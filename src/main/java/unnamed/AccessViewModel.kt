/*
 * Keeps the access gate's two state flows: state for the status, loading and error, and identity
 * for what the member types in the identity steps. The identity requests in AccessIdentity.kt
 * write both flows and call refresh on success. Construction starts a status load at once, and
 * refresh and submit launch in viewModelScope, so their work is cancelled when the ViewModel is
 * cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.ralrivan.core.model.AccessStatus
import net.ralrivan.core.model.HandleProof

/** The access gate's state: its status, while loading or submitting, the last error. */
data class AccessUiState(
    val isLoading: Boolean = true,
    val isSubmitting: Boolean = false,
    val accessStatus: AccessStatus? = null,
    val error: String = "",
)

/** Loads the access status (CoroutineLambda 24) and skips a platform's step (25), then reloads. */
class AccessViewModel(val contentRepository: Repository, val accountRepository: AuthRepository) : ViewModel(), IdentityCallbacks {
    val state = MutableStateFlow(AccessUiState())

    /** The social-identity steps' typing and request state (AccessIdentity.kt). */
    val identity = MutableStateFlow(IdentityState())

    /**
     * The first load starts as the ViewModel is built, so the gate begins with isLoading true from
     * AccessUiState's default.
     */
    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { CoroutineLambda(this@AccessViewModel, 24)(this) }
    }

    fun submit(platform: String) {
        // isSubmitting is set and the old error cleared before the launch, so the screen shows the
        // pending state at once; skipPlatform is the way the identity cards reach submit.
        state.update { it.copy(isSubmitting = true, error = "") }
        viewModelScope.launch { CoroutineLambda(this@AccessViewModel, platform, 25)(this) }
    }

    override fun onHandleChanged(platform: String, text: String) =
        identity.update { it.copy(handles = it.handles + (platform to text)) }

    override fun onProofUrlChanged(url: String) = identity.update { it.copy(proofUrl = url) }

    override fun submitHandle(platform: String) = addHandle(platform)

    override fun createProofCode(proof: HandleProof) = requestProof(proof)

    override fun submitProof(proof: HandleProof) = sendProof(proof)

    override fun skipPlatform(platform: String) = submit(platform)
}
