/*
 * Holds the loaded challenge and the load error as state flows, and starts a load both on creation
 * and on each refresh call.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.ralrivan.core.model.MonthlyChallenge

/** Loads the monthly challenge (CoroutineLambda 9). */
class ChallengeViewModel(val repository: Repository) : ViewModel() {
    val challenge = MutableStateFlow<MonthlyChallenge?>(null)
    val error = MutableStateFlow<String?>(null)

    init {
        refresh()
    }

    fun refresh() {
        // Each call launches its own coroutine in viewModelScope, which ends when the ViewModel is
        // cleared.
        viewModelScope.launch { CoroutineLambda(repository, this@ChallengeViewModel, 9)(this) }
    }
}
