/*
 * Answers service lookups by asking an ordered array of locators in turn and delegating to the
 * first one that has the requested class.
 */
package unnamed;

public final class CompositeMessageFactory implements ServiceLocator {
    public ServiceLocator[] factories;

    @Override
    public final MessageInfo getService(Class clazz) {
        // Array order decides which locator wins when several have the class; the array must be
        // set before use.
        for (ServiceLocator factory : factories) {
            if (factory.hasService(clazz)) {
                return factory.getService(clazz);
            }
        }
        // No locator in the array has the class, so the lookup fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }

    @Override
    public final boolean hasService(Class clazz) {
        for (ServiceLocator factory : factories) {
            if (factory.hasService(clazz)) {
                return true;
            }
        }
        return false;
    }
}
