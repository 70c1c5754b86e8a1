/*
 * Boolean supplier over a Counter: kind 0 reports whether current is below max, and any other kind
 * reports whether current is above zero.
 */
package unnamed;

public final class CounterCondition implements ValueSupplier {
    public final int kind;
    public final Counter counter;

    public CounterCondition(Counter counter, int i) {
        this.kind = i;
        this.counter = counter;
    }

    @Override
    public final Object get() {
        if (this.kind == 0) {
            return Boolean.valueOf(this.counter.current.count() < this.counter.max.count());
        }
        return Boolean.valueOf(this.counter.current.count() > 0);
    }
}
