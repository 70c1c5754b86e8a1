package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin Function3 (ChallengeLambda's LazyColumn item content). */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
