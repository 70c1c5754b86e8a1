/*
 * Returns a list's first element, or null for an empty list, through Kotlin's firstOrNull.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections firstOrNull (the caller null-checks). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object first(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
