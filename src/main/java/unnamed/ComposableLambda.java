/*
 * Wraps a block in the Compose runtime's composable lambda under an int key, exposing it as a
 * plain two-argument function for Java callers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable lambda (the runtime's ComposableLambdaImpl) over a compiled-form block. */
public final class ComposableLambda implements Function2<Composer, Integer, Unit> {
    private final Function2<Composer, Integer, Unit> lambda;

    public ComposableLambda(Object block, boolean tracked, int key) {
        // The double cast works only because the runtime's lambda implements Function2; invoke
        // then forwards the composer and changed flags to it.
        this.lambda = (Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return lambda.invoke(composer, changed);
    }
}
