package unnamed;

import kotlin.reflect.KClass;

/** A Kotlin class reference; b() is its qualified name. */
public final class KClassRef {
    public final KClass kclass;

    public KClassRef(KClass kclass) {
        this.kclass = kclass;
    }

    public String b() {
        return kclass.getQualifiedName();
    }
}
