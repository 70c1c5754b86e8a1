package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt.throwOnFailure: rethrows the failure a coroutine was resumed with. */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    private ResultChecks() {
    }
}
