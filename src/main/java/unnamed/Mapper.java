/*
 * Single-method function type from one object to another.
 */
package unnamed;

public interface Mapper {
    Object apply(Object object);
;}
