package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument action (kotlin Function1), as the text fields take their onValueChange. */
public interface ReloadTask extends Function1 {
}
