package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin Function0 as the R8-merged classes implement it: a() is invoke(). */
public interface vv0 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
