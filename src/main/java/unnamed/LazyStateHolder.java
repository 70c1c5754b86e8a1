/*
 * View model that creates a DefaultModifierState once and keeps it for its lifetime.
 */
package unnamed;

public final class LazyStateHolder
extends ViewModelBase {

    public final ModifierState state;

    public LazyStateHolder() {
        super();
        ModifierState created = new DefaultModifierState();
        this.state = created;
    }
}
