/*
 * A no-argument click callback that starts Google sign-in on the view model with the captured
 * context; invoke never reads the variant.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The sign-in card's Google-account button (variant 0 or 1: the layout it sits in). */
public final class SignInWithAccountLambda implements Function0 {
    private final SignInViewModel viewModel;
    private final Context context;
    private final int variant;

    public SignInWithAccountLambda(SignInViewModel viewModel, Context context, int variant) {
        this.viewModel = viewModel;
        this.context = context;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The captured context is passed on to google.tokens inside signInWithGoogle, which sets
        // loading before anything else runs.
        viewModel.signInWithGoogle(context);
        return Unit.INSTANCE;
    }
}
