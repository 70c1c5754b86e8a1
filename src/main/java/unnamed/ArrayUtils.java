/*
 * Lets Java code build a Kotlin read-only list from an array through listOf.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** R8-merged statics: CollectionsKt.listOf. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
