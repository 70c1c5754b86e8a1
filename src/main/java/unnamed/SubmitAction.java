/*
 * A click callback that reads the current link and text from two Compose states at click time and
 * hands them, with the task, to TaskProofs.submitProof; the id argument is not kept.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ralrivan.core.model.MemberTask;

/** R8-merged click lambda (id 2): submits the proof link and text typed for the task. */
public final class SubmitAction implements Function0<Unit> {
    private final EngagementCallbacks viewModel;
    private final MemberTask task;
    private final State link;
    private final State text;

    public SubmitAction(EngagementCallbacks viewModel, MemberTask task, State link, State text, int id) {
        this.viewModel = viewModel;
        this.task = task;
        this.link = link;
        this.text = text;
    }

    @Override
    public Unit invoke() {
        // The casts assume both states hold strings; a state of any other type throws
        // ClassCastException here.
        TaskProofs.submitProof(viewModel, task, (String) link.getValue(), (String) text.getValue());
        return Unit.INSTANCE;
    }
}
