package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** R8-merged static helper: Intrinsics.areEqual. */
public final class ma1 {
    private ma1() {
    }

    public static boolean n(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
