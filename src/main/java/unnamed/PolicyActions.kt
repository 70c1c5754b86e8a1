package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.ralrivan.core.model.AccessStatus
import net.ralrivan.core.model.PolicyDocument
import net.ralrivan.core.model.TelegramLink
import net.ralrivan.core.network.AcceptPolicyRequest

/**
 * The policy and Telegram steps of the access gate: the member's access status, whether a call
 * runs ([enabled], which the steps' buttons show as loading), the Telegram link to open, the last error.
 */
data class PolicyUiState(
    @JvmField val enabled: Boolean = false,
    @JvmField val status: AccessStatus? = null,
    @JvmField val telegramUrl: String? = null,
    @JvmField val error: String = "",
)

/** Loads the access status, accepts the policy's version and asks the server for the Telegram link. */
class PolicyActions(val repository: Repository, val sessionGuard: AuthRepository) : ViewModel() {
    val state = MutableStateFlow(PolicyUiState())

    init {
        refresh()
    }

    fun refresh() = run({ getAccessStatus() })

    fun acceptPolicy(policy: PolicyDocument) = run({ acceptPolicy(AcceptPolicyRequest(policy.version)) }) { refresh() }

    fun requestTelegramLink() = run({ createTelegramLink() }) { link -> state.update { it.copy(telegramUrl = (link as TelegramLink).url) } }

    /** The link was handed to Telegram. */
    fun linkOpened() = state.update { it.copy(telegramUrl = null) }

    private fun run(call: suspend ApiService.() -> Any?, onSuccess: (Any?) -> Unit = { value ->
        state.update { it.copy(status = value as AccessStatus) }
    }) = viewModelScope.launch {
        state.update { it.copy(enabled = true, error = "") }
        val result = repository.service.fetch<Any?>(repository.json, call)
        if (result is RequestResult.Failure && result.error.isUnauthorized()) sessionGuard.signOut()
        state.update { it.copy(enabled = false, error = (result as? RequestResult.Failure)?.error?.message ?: "") }
        if (result is RequestResult.Success) onSuccess(result.value)
    }
}
