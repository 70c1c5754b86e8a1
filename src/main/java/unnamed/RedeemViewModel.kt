package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The redeem form's state: the code being redeemed until the server accepts it, the last error. */
data class RedeemUiState(val isLoading: Boolean = false, val pendingCode: String? = null, val error: String = "")

/** Redeems an invite code (CoroutineLambda 28). */
class RedeemViewModel(val accountRepository: AuthRepository) : ViewModel() {
    val state = MutableStateFlow(RedeemUiState())

    fun redeem(code: String) {
        state.update { it.copy(isLoading = true, pendingCode = code, error = "") }
        viewModelScope.launch { CoroutineLambda(this@RedeemViewModel, code, 28)(this) }
    }
}
