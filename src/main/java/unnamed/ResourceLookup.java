/*
 * Abstracts a key-based lookup that also reports whether it is open.
 */
package unnamed;

public interface ResourceLookup {
    public boolean isOpen();
    public LookupResult lookup(String key);
}
