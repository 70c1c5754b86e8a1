/*
 * Turns any Iterable into a Set through Kotlin's toSet, so duplicate items collapse into one.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SetUtils {
    public static Set K0(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
