/*
 * Java helpers that turn a Java class into its Kotlin KClass, either bare or wrapped in KClassRef.
 */
package unnamed;

public final class Reflection {
    public static KClassRef getOrCreateKotlinClass(Class<?> type) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }

    /** The Kotlin class of a Java class. */
    public static kotlin.reflect.KClass kotlinClass(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
