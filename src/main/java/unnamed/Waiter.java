/*
 * Thread waiter node linked through next; the no-argument constructor registers the current
 * thread, and NONE does not.
 */
package unnamed;

public final class Waiter {
    public static final Waiter NONE = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        WaiterRegistry.INSTANCE.register(this, Thread.currentThread());
    }

    public Waiter(int i) {
    }
}
