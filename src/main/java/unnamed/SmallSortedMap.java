/*
 * Sorted map that keeps its smallest keys, at most 16, in a sorted list of SmallEntry. Any larger
 * keys go into a TreeMap overflow, so every key in the list sorts before every key in the
 * overflow. Lookups binary-search the list and then fall back to the overflow. Every method that
 * changes the map calls checkMutable first and throws once isImmutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int DEFAULT_SIZE = 0;
    /**
     * Sorted ascending by key and capped at 16 by putEntry.
     */
    public List entries;
    public Map overflow;
    public boolean isImmutable;
    public volatile EntrySetView entrySetView;
    public Map descendingOverflow;

    /**
     * Starts with shared empty collections; the first insert replaces them with a real list, and
     * the first overflow insert replaces them with a TreeMap.
     */
    public static SmallSortedMap createEmpty() {
        SmallSortedMap sortedMap = new SmallSortedMap();
        sortedMap.entries = Collections.EMPTY_LIST;
        sortedMap.overflow = Collections.EMPTY_MAP;
        sortedMap.descendingOverflow = Collections.EMPTY_MAP;
        return sortedMap;
    }

    /**
     * Returns the key's index, or -(insertionPoint + 1) when the key is absent. The last entry is
     * checked first, so keys that arrive in ascending order skip the binary search. For example,
     * with 3 entries a larger key returns -4, which means insert at 3. On an empty list this
     * returns -1.
     */
    public final int indexOfKey(Comparable k) {
        int size = this.entries.size() - 1;
        if (size >= 0) {
            int compareTo = k.compareTo(((SmallEntry) this.entries.get(size)).key);
            if (compareTo <= 0) {
                if (compareTo == 0) {
                    return size;
                }
            } else {
                return -(size + 2);
            }
        }
        int low = 0;
        while (low <= size) {
            int mid = (low + size) / 2;
            int compareTo2 = k.compareTo(((SmallEntry) this.entries.get(mid)).key);
            if (compareTo2 < 0) {
                size = mid - 1;
            } else {
                if (compareTo2 <= 0) {
                    return mid;
                }
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            Mutability.throwUnmodifiable();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        // Clearing is skipped when a collection is empty, which includes the shared placeholders
        // from createEmpty.
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // A key that is not Comparable throws ClassCastException here.
        Comparable k = (Comparable) obj;
        return indexOfKey(k) >= 0 || this.overflow.containsKey(k);
    }

    public final Map.Entry getEntryAt(int index) {
        return (Map.Entry) this.entries.get(index);
    }

    public final Set overflowEntrySet() {
        // Returns a shared empty set while the overflow is empty.
        if (this.overflow.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return this.overflow.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, 1);
        }
        return this.entrySetView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SmallSortedMap)) {
                return super.equals(obj);
            }
            SmallSortedMap sortedMap = (SmallSortedMap) obj;
            int size = size();
            if (size != sortedMap.size()) {
                return false;
            }
            int size2 = this.entries.size();
            if (size2 != sortedMap.entries.size()) {
                return entrySet().equals(sortedMap.entrySet());
            }
            int index = 0;
            while (index < size2) {
                if (!getEntryAt(index).equals(sortedMap.getEntryAt(index))) {
                    return false;
                }
                index++;
            }
            // If size2 equals size, neither map has overflow entries, so the list comparison alone
            // decides.
            return size2 == size || this.overflow.equals(sortedMap.overflow);
        }
        return true;
    }

    public final SortedMap getOverflowMap() {
        checkMutable();
        // Replaces an empty placeholder with a TreeMap, and keeps descendingOverflow as that map's
        // descending view.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            Map treeMap = new TreeMap<>();
            this.overflow = treeMap;
            this.descendingOverflow = ((TreeMap) treeMap).descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable k = (Comparable) obj;
        int indexOfKey = indexOfKey(k);
        if (indexOfKey < 0) {
            return this.overflow.get(k);
        }
        return ((SmallEntry) this.entries.get(indexOfKey)).value;
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            // An existing key keeps its position; only the value changes, and the old value is
            // returned.
            return ((SmallEntry) this.entries.get(indexOfKey)).setValue(obj);
        }
        checkMutable();
        // Swaps the shared empty placeholder for a list sized to the 16-entry cap.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList<>(16);
        }
        int i = -(indexOfKey + 1);
        // A key that sorts after all 16 list slots goes straight to the overflow, and the
        // overflow's previous value for it is returned.
        if (i >= 16) {
            return getOverflowMap().put(comparable, obj);
        }
        // When the list is full, its largest entry moves to the overflow to make room. For
        // example, a new key at index 5 pushes index 15 out, and null is returned.
        if (this.entries.size() == 16) {
            SmallEntry entry = (SmallEntry) this.entries.remove(15);
            getOverflowMap().put(entry.key, entry.value);
        }
        this.entries.add(i, new SmallEntry(this, comparable, obj));
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int size = this.entries.size();
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += ((SmallEntry) this.entries.get(i)).hashCode();
        }
        // The sum of the list entries' hashes, plus the overflow's hash when it has entries.
        return !this.overflow.isEmpty() ? hash + this.overflow.hashCode() : hash;
    }

    public final Object removeAt(int index) {
        checkMutable();
        Object obj = ((SmallEntry) this.entries.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            // The smallest overflow key comes first in the TreeMap, so appending it to the list
            // end keeps the list sorted and full.
            Iterator it = getOverflowMap().entrySet().iterator();
            List list = this.entries;
            Map.Entry entry = (Map.Entry) it.next();
            list.add(new SmallEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable k = (Comparable) obj;
        int indexOfKey = indexOfKey(k);
        if (indexOfKey >= 0) {
            return removeAt(indexOfKey);
        }
        // A key not in the list and an empty overflow give null without touching the overflow.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(k);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        int size = this.entries.size();
        return this.overflow.size() + size;
    }
}
