package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.ralrivan.core.model.Wallet

/**
 * The wallet's state: the wallet (fromCache when it is the stored copy) and its history, the last error,
 * a notice, the payout account form, and whether a save or a delete runs.
 */
data class WalletUiState(
    val isLoading: Boolean = true,
    val fromCache: Boolean = false,
    val wallet: Wallet? = null,
    val history: List<*>? = null,
    val error: String? = null,
    val notice: String? = null,
    val accountHolder: String = "",
    val cardNumber: String = "",
    val iban: String = "",
    val isSaving: Boolean = false,
    val isDeleting: Boolean = false,
) {
    companion object {
        /** copy() with the fields whose bit is set in mask (1 isLoading ... 1024 isDeleting) kept. */
        fun copyWith(
            s: WalletUiState, isLoading: Boolean, fromCache: Boolean, wallet: Wallet?, history: List<*>?, error: String?,
            notice: String?, accountHolder: String?, cardNumber: String?, iban: String?, isSaving: Boolean, isDeleting: Boolean,
            mask: Int,
        ) = WalletUiState(
            if (mask and 1 != 0) s.isLoading else isLoading,
            if (mask and 2 != 0) s.fromCache else fromCache,
            if (mask and 4 != 0) s.wallet else wallet,
            if (mask and 8 != 0) s.history else history,
            if (mask and 16 != 0) s.error else error,
            if (mask and 32 != 0) s.notice else notice,
            if (mask and 64 != 0) s.accountHolder else accountHolder!!,
            if (mask and 128 != 0) s.cardNumber else cardNumber!!,
            if (mask and 256 != 0) s.iban else iban!!,
            if (mask and 512 != 0) s.isSaving else isSaving,
            if (mask and 1024 != 0) s.isDeleting else isDeleting,
        )
    }
}

/**
 * The wallet ViewModel: loads the wallet and its history (FetchAction 19), saves the payout account
 * (FetchAction 20) and deletes it (ResumableCoroutine 22).
 */
class DeletionState(val repository: Repository, val sessionGuard: AuthRepository) : ViewModel() {
    val uiState = MutableStateFlow(WalletUiState())
    val state get() = uiState

    init {
        reload()
    }

    @Suppress("UNCHECKED_CAST")
    fun reload() {
        viewModelScope.launch(block = FetchAction(this, null, 19) as suspend CoroutineScope.() -> Unit)
    }

    fun refresh() = reload()

    fun onAccountChanged(accountHolder: String, cardNumber: String, iban: String) {
        uiState.update { it.copy(accountHolder = accountHolder, cardNumber = cardNumber, iban = iban) }
    }

    @Suppress("UNCHECKED_CAST")
    fun save() {
        uiState.update { it.copy(isSaving = true, error = null, notice = null) }
        viewModelScope.launch(block = FetchAction(this, uiState.value, null, 20) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun delete() {
        uiState.update { it.copy(isDeleting = true, error = null, notice = null) }
        viewModelScope.launch(block = ResumableCoroutine(this, null, 22) as suspend CoroutineScope.() -> Unit)
    }
}
