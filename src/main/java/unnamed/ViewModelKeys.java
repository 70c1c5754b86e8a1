package unnamed;

import java.util.HashMap;

/** The ViewModel classes the graph builds (Hilt's key map: class -> true). */
public final class ViewModelKeys extends HashMap<Class<?>, Boolean> {
}
