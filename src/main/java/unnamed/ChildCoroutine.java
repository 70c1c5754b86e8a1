/*
 * Coroutine flow stage that collects its wrapped flow into the given collector. createInstance
 * builds a copy over the same flow with a new dispatcher, int and parent job.
 */
package unnamed;

public final class ChildCoroutine extends CoroutineBase {
    @Override
    public final CoroutineChild createInstance(Dispatcher suspendLambda, int i, ParentJob parentJob) {
        return new ChildCoroutine(this.flow, suspendLambda, i, parentJob);
    }

    @Override
    public final Flow getDelegate() {
        return this.flow;
    }

    @Override
    public final Object invokeSuspend(FlowCollector flowCollector, Continuation continuation) {
        // A suspended marker is handed back so that the caller resumes later; any other result
        // means collection finished and is reported as Unit.
        Object suspended = this.flow.collect(flowCollector, continuation);
        return suspended == CoroutineSingletons.COROUTINE_SUSPENDED ? suspended : Unit.INSTANCE;
    }

    public ChildCoroutine(Flow flow, Dispatcher continuation, int i, ParentJob nextFn) {
        super(flow, continuation, i, nextFn);
    }
}
