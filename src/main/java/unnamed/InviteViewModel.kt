/*
 * Holds the invites state and an error message as flows, and starts loading on creation. Each
 * refresh launches ResumableCoroutine with id 6 in viewModelScope, which is cancelled when the
 * ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.ralrivan.core.model.InviteState

/** Loads the invites (ResumableCoroutine 6). */
class InviteViewModel(val repository: Repository) : ViewModel() {
    /**
     * Stays null until a load succeeds; InvitesScreen shows its loading or error view while it is
     * null.
     */
    val invites = MutableStateFlow<InviteState?>(null)
    val errorMessage = MutableStateFlow<String?>(null)

    init {
        refresh()
    }

    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        viewModelScope.launch(block = ResumableCoroutine(this, null, 6) as suspend CoroutineScope.() -> Unit)
    }
}
