/*
 * Supplies MainActivity's ViewModel lazy with one of three objects, chosen by kind, read from the
 * activity each time it is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import net.ralrivan.MainActivity;

/** The producers of MainActivity's ViewModel lazy: 0 the factory, 1 the store, 2 the creation extras. */
public final class ActivityLambda implements Function0<Object> {
    private final MainActivity activity;
    private final int kind;

    public ActivityLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Nothing is cached: every call asks the activity again, and any kind other than 0 and 1
        // returns the creation extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
