package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** An R8-merged holder of Kotlin intrinsics (here Intrinsics.areEqual). */
public final class Helpers {
    private Helpers() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
