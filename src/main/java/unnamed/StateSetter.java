package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8-merged text-field lambda (ids 5 and 6): writes the typed text into its state. */
public final class StateSetter implements Function1<String, Unit> {
    private final MutableState<String> state;

    public StateSetter(State state, int id) {
        this.state = (MutableState<String>) state;
    }

    @Override
    public Unit invoke(String text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
