/*
 * Static forwarders: one materializes composed modifiers against a composer, and the other
 * compares two objects for equality.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

/** R8-merged statics: materializeModifier and Intrinsics.areEqual. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static boolean areEqual(Object a, Object b) {
        // Null-safe: two nulls are equal, and otherwise a.equals(b) decides.
        return Intrinsics.areEqual(a, b);
    }
}
