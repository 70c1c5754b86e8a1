/*
 * Iterator over a SmallSortedMap. It first walks the entries list by index, then continues through
 * the overflow map's entry-set iterator, which is created the first time it is needed. remove
 * deletes the entry last returned, from whichever part it came from, and is allowed once per
 * next().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator delegateIterator;
    public final SmallSortedMap map;
    public int index;

    public MapEntryIterator(SmallSortedMap smallSortedMap) {
        this.map = smallSortedMap;
        this.index = -1;
    }

    public final Iterator getDelegate() {
        if (this.delegateIterator == null) {
            this.delegateIterator = this.map.overflow.entrySet().iterator();
        }
        return this.delegateIterator;
    }

    @Override
    public final boolean hasNext() {
        // There is a next entry if the list still has entries past index, or if the overflow map
        // is non-empty and its iterator has more.
        int i = this.index + 1;
        return i < this.map.entries.size() || (!this.map.overflow.isEmpty() && getDelegate().hasNext());
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        this.index++;
        return this.index < this.map.entries.size() ? (Map.Entry) this.map.entries.get(this.index) : (Map.Entry) getDelegate().next();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            int flags = SmallSortedMap.FLAGS;
            this.map.checkMutable();
            // An index still inside the list means the last entry came from the list and not from
            // the overflow map.
            if (this.index < this.map.entries.size()) {
                SmallSortedMap smallSortedMap = this.map;
                int i = this.index;
                // Index steps back by one, so next() reads the entry that moved into the removed
                // slot. For example, removing at 2 leaves index at 1, and the next call reads
                // position 2 again.
                this.index = i - 1;
                smallSortedMap.removeAt(i);
                return;
            }
            getDelegate().remove();
            return;
        }
        // Reached when remove() is called before any next(), or twice in a row after one next().
        ErrorLogger.fail("remove() was called before next()");
    }
}
