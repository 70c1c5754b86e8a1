package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.ralrivan.core.model.SearchMissionFeed

/** The search missions' state: the feed, the last error, a notice to dismiss, the mission being claimed. */
data class SearchState(
    val isLoading: Boolean = true,
    val feed: SearchMissionFeed? = null,
    val error: String? = null,
    val notice: String? = null,
    val claimingId: Long = 0L,
) {
    /** The text the notice card's colour reads (ComposeScreenLambda2 case 6): empty (success colour) unless the last load or claim failed. */
    @JvmField
    val input: String = error.orEmpty()

    companion object {
        /** copy() with the fields whose bit is set in mask (1 isLoading ... 16 claimingId) kept. */
        fun copyWith(s: SearchState, isLoading: Boolean, feed: SearchMissionFeed?, error: String?, notice: String?, claimingId: Long, mask: Int) =
            SearchState(
                if (mask and 1 != 0) s.isLoading else isLoading,
                if (mask and 2 != 0) s.feed else feed,
                if (mask and 4 != 0) s.error else error,
                if (mask and 8 != 0) s.notice else notice,
                if (mask and 16 != 0) s.claimingId else claimingId,
            )
    }
}

/** Loads the search missions (ResumableCoroutine 15). */
class SearchViewModel(val repository: Repository) : ViewModel() {
    val state = MutableStateFlow(SearchState())

    init {
        refresh()
    }

    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        viewModelScope.launch(block = ResumableCoroutine(this, null, 15) as suspend CoroutineScope.() -> Unit)
    }

    fun dismissNotice() {
        state.update { it.copy(notice = null) }
    }
}
