/*
 * Holds two shared default instances, each built with a fixed code.
 */
package unnamed;

public abstract class Defaults {
    public static final Registration EMPTY_KEY = new Registration(2);
    public static final TaggedCallback DEFAULT_SPACING = new TaggedCallback(22);
}
