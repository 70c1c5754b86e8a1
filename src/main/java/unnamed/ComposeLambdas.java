package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** runtime rememberComposableLambda (tracked, $changed 54: key and block static), as R8 reduced it. */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
