/*
 * Unchecked exception that carries only a message string.
 */
package unnamed;

public final class DescriptorException extends RuntimeException {
    public DescriptorException(String str) {
        super(str);
    }
}
