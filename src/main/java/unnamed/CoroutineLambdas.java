package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** runtime rememberComposableLambda as R8 reduced it; see ComposeLambdas. */
public final class CoroutineLambdas {
    private CoroutineLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposeLambdas.rememberLambda(key, block, composer);
    }
}
