// The access gate's social-identity steps (ComposeContent kinds 2 and 3): what the member types, and
// the actions the cards call on AccessViewModel (add a handle, ask for a proof code, submit the
// proof, skip an optional platform).
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import net.ralrivan.core.model.HandleProof
import net.ralrivan.core.network.SocialHandleRequest
import net.ralrivan.core.network.VerificationSubmitRequest

/** The identity steps' state: the handle typed per platform, the proof URL typed, a request in flight. */
data class IdentityState(
    @JvmField val handles: Map<String, String> = emptyMap(),
    @JvmField val proofUrl: String = "",
    @JvmField val busy: Boolean = false,
)

/** What the identity cards call; AccessViewModel implements it. */
interface IdentityCallbacks {
    fun onHandleChanged(platform: String, text: String)
    fun onProofUrlChanged(url: String)
    fun submitHandle(platform: String)
    fun createProofCode(proof: HandleProof)
    fun submitProof(proof: HandleProof)
    fun skipPlatform(platform: String)
}

/** Runs one identity request; a failure's message goes to the gate's error, success reloads the status. */
internal fun AccessViewModel.identityRequest(call: suspend ApiService.() -> Any?, onSuccess: () -> Unit = {}) {
    identity.update { it.copy(busy = true) }
    state.update { it.copy(error = "") }
    viewModelScope.launch {
        val result = contentRepository.service.fetch<Any?>(contentRepository.json, call)
        identity.update { it.copy(busy = false) }
        if (result is RequestResult.Failure) {
            state.update { it.copy(error = result.error.message) }
        } else {
            onSuccess()
            refresh()
        }
    }
}

internal fun AccessViewModel.addHandle(platform: String) {
    val username = identity.value.handles[platform].orEmpty().trim().removePrefix("@")
    identityRequest({ addSocialHandle(SocialHandleRequest(platform, username)) })
}

internal fun AccessViewModel.requestProof(proof: HandleProof) =
    identityRequest({ requestSocialVerification(SocialHandleRequest(proof.platform, proof.username)) })

internal fun AccessViewModel.sendProof(proof: HandleProof) =
    identityRequest({ submitVerification(VerificationSubmitRequest(proof.platform, identity.value.proofUrl.trim())) }) {
        identity.update { it.copy(proofUrl = "") }
    }
