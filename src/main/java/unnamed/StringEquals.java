/*
 * Static forwarders: three null-tolerant equality checks through Kotlin's Intrinsics.areEqual, two
 * lazy-value factories that take an explicit thread-safety mode, Compose modifier materialization,
 * and a social platform's display name.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** R8-merged static helpers: Intrinsics.areEqual, LazyKt.lazy. */
public final class StringEquals {
    private StringEquals() {
    }

    /**
     * True when both are null or a.equals(b); a null a with a non-null b gives false without
     * throwing.
     */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean areEqualString(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * SYNCHRONIZED runs the initializer at most once under a lock, PUBLICATION may run it on
     * several threads but keeps the first value, and NONE takes no lock.
     */
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> createLazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** ui ComposedModifierKt.materializeModifier (an R8-merged member). */
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** A social platform's name as the identity steps show it. */
    public static String platformLabel(String platform) {
        // Delegates to EngagementUiUtils.localizeSocialName, so both show the same text for a
        // platform.
        return EngagementUiUtils.localizeSocialName(platform);
    }
}
