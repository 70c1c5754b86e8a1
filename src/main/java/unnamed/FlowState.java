/*
 * Turns a StateFlow into Compose State by collecting it with an empty coroutine context, so a
 * composable holding the given Composer recomposes whenever the flow emits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.StateFlow;

/** runtime StateFlow.collectAsState(). */
public final class FlowState {
    private FlowState() {
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }
}
