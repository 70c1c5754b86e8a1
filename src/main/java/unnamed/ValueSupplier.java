package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A no-argument action (kotlin Function0), as the retry rows pass it on. */
public interface ValueSupplier extends Function0<Unit> {
}
