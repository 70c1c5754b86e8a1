package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.reflect.KClass;

/** R8-inlined PayloadDao_Impl.getRequiredConverters(): the DAO needs no type converters. */
public final class PayloadDaoFactory {
    private PayloadDaoFactory() {
    }

    public static final List<KClass<?>> g = Collections.emptyList();
}
