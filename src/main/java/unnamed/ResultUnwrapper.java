/*
 * Forwards to two library calls: Compose's Spacer and Kotlin's Result.throwOnFailure. The Spacer
 * and space entry points both route through spacer, which passes the modifier ahead of the
 * composer.
 */
package unnamed;

public final class ResultUnwrapper {
    /** foundation Spacer(modifier); R8 swapped the arguments. */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // Spacer takes the modifier first and the composer second, the reverse of this method's
        // parameters.
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Same behaviour as spacer.
     */
    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        spacer(composer, modifier);
    }

    /**
     * Same behaviour as spacer.
     */
    public static void space(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        spacer(composer, modifier);
    }
}
