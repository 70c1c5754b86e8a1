package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin Function3 as the R8-merged lambda classes implement it: d(...) is invoke(...). */
public interface lw0 extends Function3 {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
