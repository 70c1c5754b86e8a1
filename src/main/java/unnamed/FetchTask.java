/*
 * Runs one TCP connect attempt for a plan as a named background task and queues the result with
 * the owning connector.
 */
package unnamed;

public final class FetchTask extends BackgroundTask {
    public final ConnectPlan source;
    public final FallbackConnector owner;

    public FetchTask(String name, ConnectPlan program, FallbackConnector connector) {
        super(name);
        this.source = program;
        this.owner = connector;
    }

    @Override
    public final long runOnce() {
        try {
            ConnectPlan program = this.source;
            ConnectResult result;
            try {
                result = program.connectTcp();
            } catch (Throwable e) {
                // Any throwable becomes a result for the same plan instead of escaping, so the
                // connector always receives an outcome.
                result = new ConnectResult(program, e, 2);
            }
            FallbackConnector connector = this.owner;
            // Only a plan still listed as in flight posts its result; otherwise the result is
            // dropped.
            if (connector.connectsInFlight.contains(program)) {
                connector.connectResults.put(result);
            }
            // −1 is returned on every path that finishes.
            return -1L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as an interrupted put) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
