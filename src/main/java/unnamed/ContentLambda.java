/*
 * Wraps a composable block in a runtime ComposableLambda, built from a group key and a tracking
 * flag, and exposes it as a public field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** A composable lambda instance (runtime composableLambdaInstance(key, tracked, block)). */
public final class ContentLambda {
    public final ComposableLambda lambda;

    public ContentLambda(Object block, boolean tracked, int key) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
