/*
 * Groups three three-argument callbacks behind one class, picked by kind and exposed as shared
 * constants. Kind 0 takes a Throwable and a Probe and updates HashMath with the probe, kind 1
 * casts its composable arguments and returns at once, and kind 2 draws content through
 * Dispatchers.dispatch. Every branch returns Unit.INSTANCE.
 */
package unnamed;

public final class ComposeLambda implements TriFunction {

    public static final ComposeLambda CHECKER = new ComposeLambda(1);
    public static final ComposeLambda DISPATCHER = new ComposeLambda(2);
    public static final ComposeLambda EXCEPTION_HANDLER = new ComposeLambda(0);

    public final int kind;


    public ComposeLambda(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) p1;
                Probe smaps = (Probe) p2;
                Dispatcher dispatcher = (Dispatcher) p3;
                // Checked exceptions from the update are dropped here, while runtime exceptions
                // are rethrown unchanged.
                try {
                    HashMath.update(smaps);
                } catch (RuntimeException rt) {
                    throw rt;
                } catch (Exception ex) {
                }

                return Unit.INSTANCE;
            }

            case 1: {
                Handle handle = (Handle) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                return Unit.INSTANCE;
            }

            default: {
                Content content = (Content) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // When bits 1 and 2 hold no change information, the composer is asked whether
                // content changed, and 4 is recorded if it did or 2 if not; e.g. changed = 0 with
                // changed content becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(content) ? 4 : 2;
                }
                // The second argument is false only when changed & 19 equals 18; e.g. changed = 18
                // gives (0, false), while changed = 4 gives (0, true).
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // changed & 14 forwards only bits 1 to 3 to the dispatch call.
                    Dispatchers.dispatch(content, null, null, 0L, 0L, 0L, 0L, 0L, composer, changed & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
