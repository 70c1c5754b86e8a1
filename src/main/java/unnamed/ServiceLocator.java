/*
 * Looks up an nh2 by class and reports whether one exists for a class.
 */
package unnamed;

public interface ServiceLocator {
    nh2 getService(Class serviceClass);

    boolean hasService(Class serviceClass);
}
