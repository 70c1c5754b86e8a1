package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** kotlinx.coroutines calls in the form the hand-written coroutines make them (explicit continuation). */
public final class Flows {
    /** delay(millis). */
    public static Object delayFor(long millis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(millis, continuation);
    }

    private Flows() {
    }
}
