/*
 * ViewModel that merges session state, a busy flag and a pending value into one RootUiState
 * stream, and starts a background job at construction. Its visibility flag and pending value live
 * in state flows it owns, and isVisible exposes the visibility flag read-only. The combined stream
 * and the job both run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PayoutViewModel extends ViewModel {
    public final AuthRepository owner;
    public final Repository context;
    public final MutableStateFlow<Object> pendingState;
    public final MutableStateFlow<Boolean> visibleState;
    public final StateFlow<Boolean> isVisible;
    public final StateFlow<RootUiState> uiState;

    public PayoutViewModel(Repository repository, AuthRepository authRepository) {
        // getClass calls throw NullPointerException on a null argument before any field is
        // assigned.
        authRepository.getClass();
        repository.getClass();
        this.owner = authRepository;
        this.context = repository;
        // pendingState starts at null and is the third input to the combine below.
        this.pendingState = StateFlowKt.MutableStateFlow(null);
        this.visibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isVisible = FlowKt.asStateFlow(this.visibleState);

        Flow deviceStore = authRepository.getSessionState();
        StateFlow busy = authRepository.getBusy();

        DataSourceMapper mapper = new DataSourceMapper(4, null);
        // combine emits only after each of the three flows has produced a value; pendingState, as
        // a state flow, has one at once.
        Flow dataSource = FlowKt.combine(deviceStore, busy, pendingState, mapper);

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        RootUiState options = new RootUiState(false, false, null);
        // Eagerly starts collecting immediately, without waiting for a subscriber; until the first
        // combined value, readers see RootUiState(false, false, null).
        StateFlow<RootUiState> result = FlowKt.stateIn(dataSource, viewModelScope, SharingStarted.Companion.getEagerly(), options);

        this.uiState = result;

        // Launched after uiState is assigned, so the job receives a fully built ViewModel.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayoutViewModelJob(this, null, 0));
    }
}
