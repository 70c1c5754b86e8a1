/*
 * Null-safe equality from Kotlin's runtime: true when both are null, false when only one is,
 * otherwise a.equals(b).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** R8-merged static helper: Intrinsics.areEqual. */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
