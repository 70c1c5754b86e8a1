package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** runtime rememberComposableLambda as R8 reduced it; see ComposeLambdas. */
public final class j00 {
    private j00() {
    }

    public static ComposableLambda S(int key, Object block, Composer composer) {
        return ComposeLambdas.rememberLambda(key, block, composer);
    }
}
