/*
 * Click callback that accepts the given policy through PolicyActions, which sends the policy's
 * version and then reloads the access status.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ralrivan.core.model.PolicyDocument;

/** R8-merged click lambda (id 2): accepts the policy shown (PolicyActions.acceptPolicy). */
public final class ReadPolicyLambda implements Function0<Unit> {
    private final PolicyDocument policy;
    private final PolicyActions viewModel;

    public ReadPolicyLambda(int id, PolicyDocument policy, PolicyActions viewModel) {
        this.policy = policy;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        // Returns at once, because the request runs later in the view model's coroutine scope.
        viewModel.acceptPolicy(policy);
        return Unit.INSTANCE;
    }
}
