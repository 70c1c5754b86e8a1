/*
 * Insets whose values come from a state holder that starts as zero padding on every side. Each
 * query reads the holder's current value and forwards the call to it.
 */
package unnamed;

public final class LazyInsets implements Insets {
    public final State delegate = SlotWriter.createStateHolder(new Padding(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float left(Density density) {
        return ((Insets) this.delegate.getValue()).left(density);
    }

    @Override
    public final float right(Density density) {
        return ((Insets) this.delegate.getValue()).right(density);
    }

    @Override
    public final float top() {
        return ((Insets) this.delegate.getValue()).top();
    }

    @Override
    public final float bottom() {
        return ((Insets) this.delegate.getValue()).bottom();
    }
}
