/*
 * Adapts a ScatterSet to java.util.Set, with set and mutableSet both referring to the one backing
 * set. Most calls forward directly, but addAll and removeAll work on the set's slot arrays
 * themselves. addAll keeps a doubly linked insertion order through links, head and tail, and
 * removeAll finds each element by probing metadata groups before calling removeAt.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ScatterSetWrapper implements MutableSetExtension, Set, SetExtension {
    public final ScatterSet mutableSet;
    public final ScatterSet set;

    public ScatterSetWrapper(ScatterSet scatterSet) {
        this.set = scatterSet;
        this.mutableSet = scatterSet;
    }

    @Override
    public final boolean add(Object element) {
        return this.mutableSet.add(element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        ScatterSet scatterSet = this.mutableSet;
        // The starting size is kept so that the result can report whether anything changed.
        int i = scatterSet.size;

        for (Object obj : (Iterable<?>) collection) {
            // Each new element is stored in its slot and then linked after the current tail, keeping
            // insertion order.
            if (scatterSet.contains(obj)) {
                continue;
            }
            int index = scatterSet.findInsertIndex(obj);
            Object[] keys = (Object[]) scatterSet.keys;
            keys[index] = obj;
            // Append the slot to the insertion-order links
            long[] links = (long[]) scatterSet.links;
            int tail = scatterSet.tail;
            // Each link packs the previous slot in the low 31 bits and the next slot in the 31
            // bits above them, with Integer.MAX_VALUE in a field meaning none. The new slot points
            // back to the old tail and has no next.
            links[index] = (((long) tail) & 0x7fffffffL) | 0x3fffffff80000000L;
            if (tail != Integer.MAX_VALUE) {
                // The old tail's next field becomes index, while its previous field and top two
                // bits stay. Example: with tail 5 and the new element in slot 9, slot 9 links back
                // to 5 and slot 5 now links forward to 9.
                links[tail] = links[tail] & 0xc00000007fffffffL | ((((long) index) & 0x7fffffffL) << 31);
            }

            scatterSet.tail = index;
            // When the order is empty, the first added slot also becomes the head.
            if (scatterSet.head == Integer.MAX_VALUE) {
                scatterSet.head = index;
            }
        }

        return i != scatterSet.size;
    }

    @Override
    public final void clear() {
        this.mutableSet.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.set.contains(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();

        for (Object obj : (Iterable<?>) collection) {
            if (!this.set.contains(obj)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class<?> otherClass = other.getClass();
                if (ScatterSetWrapper.class == otherClass) {
                    ScatterSetWrapper otherWrapper = (ScatterSetWrapper) other;
                    return this.set.equals(otherWrapper.set);
                }
            }
            return false;
        }
    }


    public final int hashCode() {
        return this.set.hashCode();
    }

    public final boolean isEmpty() {
        return this.set.size == 0;
    }

    public final Iterator iterator() {
        return new ScatterSetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.mutableSet.remove(element);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        ScatterSet scatterSet = this.mutableSet;
        int oldSize = scatterSet.size;
        Iterator<Object> iterator = ((Iterable<Object>) collection).iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int hash = obj != null ? obj.hashCode() : 0;
            // The hash is spread so that its low 7 bits become hashLow, which is compared with
            // slot metadata, and the remaining bits choose the first probe position.
            hash *= -862048943;
            hash ^= hash << 16;
            int hashLow = (hash & 127);
            int probe = hash >>> 7 & scatterSet.capacityMask;
            int probeOffset = 0;

            // Probe metadata groups for the element's slot
            probing:
            while (true) {
                long[] metadata = (long[]) scatterSet.metadata;
                int index = probe >> 3;
                int offset = (probe & 7) << 3;
                // Reads the metadata bytes starting at probe, which may span two longs. When
                // offset is 0, the mask drops the second long, because a Java shift by 64 would
                // leave it unshifted.
                long group = ((metadata[index] >>> offset) | (metadata[index + 1] << (64 - offset)) & (-((long) offset) >> 63));
                long match = group ^ (((long) hashLow) * 72340172838076673L);
                // matches gets a flag for each byte in the group that may equal hashLow; flags are
                // tried lowest first, and each slot's key confirms or rejects it.
                long matches = ((match - 72340172838076673L) & ~match) & -9187201950435737472L;

                while (true) {
                    int slot;
                    if (matches != 0L) {
                        slot = (Long.numberOfTrailingZeros(matches) >> 3) + probe & scatterSet.capacityMask;
                        Object key = scatterSet.keys[slot];
                        if (!StringEquals.areEqual(key, obj)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // When this test is zero, the search continues at a growing step: from the
                        // start, then 8 further, then 16 further, and so on. Otherwise the element
                        // is absent and nothing is removed.
                        if ((group & (~(group << 6)) & (-9187201950435737472L)) == 0L) {
                            probeOffset += 8;
                            probe = probeOffset + probe & scatterSet.capacityMask;
                            break;
                        }

                        slot = -1;
                    }

                    if (slot >= 0) {
                        scatterSet.removeAt(slot);
                    }
                    break probing;
                }
            }
        }

        // true only when at least one element was removed, judged by the change in size.
        return oldSize != scatterSet.size;
    }

    public final boolean retainAll(Collection collection) {
        collection.getClass();
        return this.mutableSet.retainAll(collection);
    }

    public final int size() {
        return this.set.size;
    }

    public final Object[] toArray(Object[] objArray) {
        objArray.getClass();
        return Defaults.toTypedArray((Collection)this, objArray);
    }

    public final String toString() {
        return this.set.toString();
    }

    public final Object[] toArray() {
        return Defaults.toUntypedArray((Collection)this);
    }
}
