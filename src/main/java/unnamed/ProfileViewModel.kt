package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.ralrivan.core.model.Profile

/** The profile screen's state: the member's profile, a notice after an action, the last error. */
data class ProfileUiState(val profile: Profile? = null, val notice: String? = null, val error: String? = null)

/** Loads the member's profile (CoroutineLambda 2). */
class ProfileViewModel(val repository: AuthRepository) : ViewModel() {
    val state = MutableStateFlow(ProfileUiState())

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { CoroutineLambda(this@ProfileViewModel, 2)(this) }
    }
}
