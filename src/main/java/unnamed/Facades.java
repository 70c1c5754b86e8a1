/*
 * Resolves public static methods into MethodHandles through the public lookup, and turns
 * throwables from invoking them back into unchecked ones.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Looks up the library members with JVM names that javac can't write (value-class mangling). */
final class Facades {
    private Facades() {
    }

    static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        // Only checked throwables reach this return; the return type lets a call site write throw
        // rethrow(t).
        return new RuntimeException(t);
    }
}
