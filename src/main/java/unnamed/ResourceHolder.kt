package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.ralrivan.core.model.MemberNotification

/** The notifications' state: the list (fromCache when it is the stored copy), the last error. */
data class NotificationsUiState(
    val isLoading: Boolean = true,
    val fromCache: Boolean = false,
    val items: List<MemberNotification>? = null,
    val error: String? = null,
) {
    companion object {
        /** copy() with the fields whose bit is set in mask (1 isLoading, 2 fromCache, 4 items, 8 error) kept. */
        @Suppress("UNCHECKED_CAST")
        fun copyWith(s: NotificationsUiState, isLoading: Boolean, fromCache: Boolean, items: List<*>?, error: String?, mask: Int) =
            NotificationsUiState(
                if (mask and 1 != 0) s.isLoading else isLoading,
                if (mask and 2 != 0) s.fromCache else fromCache,
                if (mask and 4 != 0) s.items else items as List<MemberNotification>?,
                if (mask and 8 != 0) s.error else error,
            )
    }
}

/** The notifications ViewModel: loads the list (FetchAction 5), marks all read and reloads (ResumableCoroutine 13). */
class ResourceHolder(val repository: Repository, val sessionGuard: AuthRepository) : ViewModel() {
    val uiState = MutableStateFlow(NotificationsUiState())

    init {
        refresh()
    }

    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        viewModelScope.launch(block = FetchAction(this, null, 5) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun markAllRead() {
        viewModelScope.launch(block = ResumableCoroutine(this, null, 13) as suspend CoroutineScope.() -> Unit)
    }
}
