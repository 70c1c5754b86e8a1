package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Outlined Kotlin intrinsics. */
public final class StringEquals {
    public static boolean n(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void g0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
