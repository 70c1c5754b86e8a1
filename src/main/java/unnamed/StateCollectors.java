package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** runtime's collectAsState(StateFlow) in compiled form; the context is the default ($default bit 1). */
public final class StateCollectors {
    private StateCollectors() {
    }

    public static State<?> collectAsState(StateFlow<?> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
