/*
 * Wraps a Kotlin class reference; getQualifiedName returns its qualified name, which is null for
 * local or anonymous classes.
 */
package unnamed;

import kotlin.reflect.KClass;

/** A Kotlin class reference (kotlin.reflect.KClass). */
public final class KClassRef {
    public final KClass kclass;

    public KClassRef(KClass kclass) {
        this.kclass = kclass;
    }

    public String getQualifiedName() {
        return kclass.getQualifiedName();
    }
}
