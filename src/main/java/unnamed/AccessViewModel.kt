package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.ralrivan.core.model.AccessStatus

/** The access gate's state: its status, while loading or submitting, the last error. */
data class AccessUiState(
    val isLoading: Boolean = true,
    val isSubmitting: Boolean = false,
    val accessStatus: AccessStatus? = null,
    val error: String = "",
)

/** Loads the access status (CoroutineLambda 24) and skips a platform's step (25), then reloads. */
class AccessViewModel(val contentRepository: Repository, val accountRepository: AuthRepository) : ViewModel() {
    val state = MutableStateFlow(AccessUiState())

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { CoroutineLambda(this@AccessViewModel, 24)(this) }
    }

    fun submit(platform: String) {
        state.update { it.copy(isSubmitting = true, error = "") }
        viewModelScope.launch { CoroutineLambda(this@AccessViewModel, platform, 25)(this) }
    }
}
