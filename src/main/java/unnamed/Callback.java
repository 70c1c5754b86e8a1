package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument action (kotlin Function0). */
public interface Callback extends Function0 {
}
