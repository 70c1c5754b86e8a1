package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.ralrivan.core.model.PayoutAccount
import net.ralrivan.core.model.Wallet
import net.ralrivan.core.network.PayoutAccountRequest

/** The bank (card) form: the stored account, the fields being edited, a save or delete in flight, the server's error. */
data class PayoutUiState(
    @JvmField val account: PayoutAccount? = null,
    @JvmField val accountHolder: String = "",
    @JvmField val bankName: String = "",
    @JvmField val cardNumber: String = "",
    @JvmField val saving: Boolean = false,
    @JvmField val deleting: Boolean = false,
    @JvmField val error: String = "",
)

/** Loads, saves and deletes the member's payout account (api/payout-account). */
class PayoutFormViewModel(private val repository: Repository) : ViewModel() {
    private val state = MutableStateFlow(PayoutUiState())
    val uiState: StateFlow<PayoutUiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            val result: RequestResult<PayoutAccount> = repository.service.fetch(repository.json) { getPayoutAccount() }
            show(result)
            // Offline, the saved account is the cached wallet's (as the wallet's own load shows it); the error stays.
            val cached = (result as? RequestResult.Failure)?.let { failure ->
                repository.cache.load("wallet", Wallet.Companion.serializer()) { failure }
            }
            val saved = ((cached as? RequestResult.Success)?.value?.data as? Wallet)?.payoutAccount ?: return@launch
            state.update { it.copy(account = saved, accountHolder = saved.holderName, bankName = saved.bankName) }
        }
    }

    fun onAccountHolderChanged(value: String) = state.update { it.copy(accountHolder = value) }

    fun onAccountBankChanged(value: String) = state.update { it.copy(bankName = value) }

    /** Card numbers keep their digits only, at most 16. */
    fun onAccountCardChanged(value: String) = state.update { it.copy(cardNumber = value.filter(Char::isDigit).take(16)) }

    fun savePayoutAccount() {
        val form = state.value
        if (form.saving) return
        state.update { it.copy(saving = true, error = "") }
        viewModelScope.launch {
            val request = PayoutAccountRequest(form.cardNumber, form.bankName.trim(), form.accountHolder.trim())
            show(repository.service.fetch(repository.json) { savePayoutAccount(request) })
        }
    }

    fun deletePayoutAccount() {
        if (state.value.deleting) return
        state.update { it.copy(deleting = true, error = "") }
        viewModelScope.launch { show(repository.service.fetch(repository.json) { deletePayoutAccount() }) }
    }

    /** A stored account fills the form; a failure keeps the form and shows the server's message. */
    private fun show(result: RequestResult<PayoutAccount>) = state.update {
        when (result) {
            is RequestResult.Success -> PayoutUiState(result.value, result.value.holderName, result.value.bankName, "")
            is RequestResult.Failure -> it.copy(saving = false, deleting = false, error = result.error.message)
        }
    }
}
