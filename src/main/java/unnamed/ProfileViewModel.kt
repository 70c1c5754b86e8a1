package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.ralrivan.core.model.Profile

/** The profile screen's state: the member's profile, a notice after an action, the last error. */
data class ProfileUiState(val profile: Profile? = null, val notice: String? = null, val error: String? = null)

/**
 * Loads the member's profile (CoroutineLambda 2); the settings: the notification switches, logging this
 * phone out, ending every session, deleting the account.
 */
class ProfileViewModel(
    val repository: AuthRepository,
    val settings: RemoteDataSource,
    val syncState: LocalDataSource,
) : ViewModel() {
    val state = MutableStateFlow(ProfileUiState())
    val notificationsEnabled = settings.notificationsEnabled
    val alarmEnabled = syncState.notificationAlarmEnabled

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { CoroutineLambda(this@ProfileViewModel, 2)(this) }
    }

    fun setNotificationsEnabled(value: Boolean) = viewModelScope.launch { settings.setNotificationsEnabled(value) }

    fun setAlarmEnabled(value: Boolean) = viewModelScope.launch { syncState.setAlarmEnabled(value) }

    /** Logs this phone out (its device is revoked on the server). */
    fun logout() = viewModelScope.launch { repository.logout() }

    /** Ends the member's sessions everywhere, this phone's too. */
    fun revokeAllSessions() = endWith { repository.api.revokeAllSessions() }

    /** Deletes the account once the member has confirmed. */
    fun deleteAccount(confirm: String) = endWith { repository.api.deleteAccount(confirm) }

    private fun endWith(call: suspend () -> RequestResult<Unit>) = viewModelScope.launch {
        when (val result = call()) {
            is RequestResult.Success -> repository.logout()
            is RequestResult.Failure -> state.update { it.copy(error = result.error.message) }
        }
    }
}
