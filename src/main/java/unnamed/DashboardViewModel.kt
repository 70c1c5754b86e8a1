package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.ralrivan.core.model.DashboardSummary

/** The dashboard's state: the summary (fromCache when it is the stored copy), the balance, the error. */
data class DashboardUiState(
    val isLoading: Boolean = true,
    val fromCache: Boolean = false,
    val summary: DashboardSummary? = null,
    val error: String = "",
    val balance: Long = 0L,
)

/** Loads the dashboard, then the profile for the balance (CoroutineLambda 18). */
class DashboardViewModel(val contentRepository: Repository, val accountRepository: AuthRepository) : ViewModel() {
    val state = MutableStateFlow(DashboardUiState())

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { CoroutineLambda(this@DashboardViewModel, 18)(this) }
    }
}
