/*
 * One static, insertion-ordered set shared across the whole process.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class SharedRegistry {
    public static final LinkedHashSet entries = new LinkedHashSet();
}
