/*
 * Defers a submission: running this task hands the stored runnable and handle to owner.executor,
 * wrapped in a HandleRunnable whose int argument is picked from mode.
 */
package unnamed;

public final class ExecutorDispatchTask implements Runnable {
    public final int mode;

    public final ExecutorOwner owner;

    public final Runnable runnable;

    public final TaskHandle handle;

    public ExecutorDispatchTask(ExecutorOwner owner, Runnable runnable, TaskHandle handle, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.runnable = runnable;
        this.handle = handle;
    }

    @Override
    public final void run() {
        ExecutorOwner owner = this.owner;
        Runnable runnable = this.runnable;
        TaskHandle handle = this.handle;
        // Each dispatch mode hands the executor a differently configured wrapper.
        switch (mode) {
            // Mode values are remapped, not passed through: 0 gives wrapper flag 0, 1 gives 2, and
            // every other value, negatives included, gives 1.
            case 0:
                owner.executor.execute(new HandleRunnable(runnable, handle, 0));
                return;
            case 1:
                owner.executor.execute(new HandleRunnable(runnable, handle, 2));
                return;
            default:
                owner.executor.execute(new HandleRunnable(runnable, handle, 1));
                return;
        }
    }
}
