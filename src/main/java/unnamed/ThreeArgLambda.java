package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * kotlin Function3 as the R8-merged lambda classes implement it: ComposeRenderLambda overrides
 * invoke, ChallengeContent names its body render.
 */
public interface ThreeArgLambda extends Function3<Object, Object, Object, Object> {
    default Object render(Object first, Object second, Object third) {
        throw new UnsupportedOperationException();
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return render(first, second, third);
    }
}
