/*
 * Holds a ResultCache and an insertion-ordered map of entries, each created new for each holder.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResultCacheHolder {

    public final ResultCache cache;

    public final LinkedHashMap entries;

    public ResultCacheHolder(ResultProvider provider) {
        this.entries = new LinkedHashMap();
        this.cache = new ResultCache(provider);
    }
    /**
     * Without a provider, the cache is backed by EmptyValue.INSTANCE.
     */
    public ResultCacheHolder() {
        this.entries = new LinkedHashMap();
        this.cache = new ResultCache(EmptyValue.INSTANCE);
    }
}
