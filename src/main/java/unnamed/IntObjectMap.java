/*
 * Maps int keys to objects in an open-addressing table. Keys and values sit in parallel arrays
 * indexed by slot, and metadata packs one control byte per slot, eight to a long, so each probe
 * step scans eight slots. Each key's scrambled hash gives a start position (hash >>> 7, masked by
 * capacity) and a 7-bit tag that is stored in the control byte. put relies on findOrAllocate,
 * which returns the key's existing slot or claims a new one, first reclaiming deleted slots in
 * place or growing the table when growthLeft reaches zero. remove only marks slots deleted, so
 * probe chains through them stay unbroken.
 */
package unnamed;

import java.util.Arrays;

// Open-addressing map from int keys to values. Every slot has a control byte in metadata:
// 128 marks an empty slot, 254 a deleted one, 255 the sentinel, values below 128 the low hash bits of a used slot.
public final class IntObjectMap extends AbstractHashMap {
   /**
    * Number of inserts that may still take an empty slot before findOrAllocate must clean up or
    * grow. allocate, clear and the in-place cleanup reset it to loadedCapacity(capacity) minus
    * size, and it drops only when an insert lands on an empty slot, not a deleted one.
    */
   public int growthLeft;

   public IntObjectMap() {
      this(6);
   }

   public IntObjectMap(int capacity) {
      this.metadata = TableSizes.EMPTY_GROUP;
      this.keys = EmptyArrays.INT_ARRAY;
      this.values = Defaults.EMPTY_OBJECTS;
      // Only negative capacities are rejected; zero passes this check.
      if (capacity < 0) {
         ErrorLogger.throwIllegalArgument("Capacity must be a positive value.");
         throw null;
      }

      this.allocate(TableSizes.unloadedCapacity(capacity));
   }

   public final void allocate(int n) {
      int newCapacity;
      if (n > 0) {
         // Any positive request yields at least 7 slots. Probes wrap by masking with this
         // capacity, so the normalized value is the one the table uses.
         newCapacity = Math.max(7, TableSizes.normalizeCapacity(n));
      } else {
         newCapacity = 0;
      }

      this.capacity = newCapacity;
      long[] metadata;
      if (newCapacity == 0) {
         metadata = TableSizes.EMPTY_GROUP;
      } else {
         // The control bytes need room past the last slot for the sentinel and for the cloned
         // first group that eight-byte group reads can run into. Example: 7 slots give (22 & ~7)
         // >> 3 = 2 longs, and 15 slots give (30 & ~7) >> 3 = 3 longs.
         int length = (newCapacity + 15 & ~7) >> 3;
         metadata = new long[length];
         Arrays.fill(metadata, 0, length, -9187201950435737472L);
      }

      this.metadata = metadata;
      int sentinelIndex = newCapacity >> 3;
      // Writes 255 into the byte right after the last slot, which findEmptySlot never returns.
      // Example: capacity 7 gives word 0 and shift 56, so the top byte (position 7) becomes 255.
      long sentinelMask = 255L << ((newCapacity & 7) << 3);
      metadata[sentinelIndex] = metadata[sentinelIndex] & ~sentinelMask | sentinelMask;
      this.growthLeft = TableSizes.loadedCapacity(this.capacity) - this.size;
      // allocate copies no entries, so the growth path in findOrAllocate keeps the old arrays and
      // reinserts their entries itself.
      this.keys = new int[newCapacity];
      this.values = new Object[newCapacity];
   }

   public final void clear() {
      this.size = 0;
      long[] metadata = this.metadata;
      if (metadata != TableSizes.EMPTY_GROUP) {
         ArrayUtils.fill(metadata, -9187201950435737472L);
         long[] current = this.metadata;
         int capacity = this.capacity;
         // The fill above overwrote the sentinel, so it is written back at position capacity.
         int sentinelIndex = capacity >> 3;
         long sentinelMask = 255L << ((capacity & 7) << 3);
         current[sentinelIndex] = current[sentinelIndex] & ~sentinelMask | sentinelMask;
      }

      Object[] values = this.values;
      // Values are nulled to drop references; stale keys stay, because only the control bytes
      // decide which slots are used.
      ArrayUtils.fillRange(0, this.capacity, null, values);
      this.growthLeft = TableSizes.loadedCapacity(this.capacity) - this.size;
   }

   public final void put(int key, Object value) {
      int index = this.findOrAllocate(key);
      this.keys[index] = key;
      this.values[index] = value;
   }

   public final Object remove(int key) {
      // This must match the hashing in findOrAllocate, or remove would probe slots other than the
      // ones insertion used.
      int scrambled = Integer.hashCode(key) * -862048943;
      int hash = scrambled ^ scrambled << 16;
      int hash2 = hash & 0x7f;
      int capacity = this.capacity;
      int probeOffset = hash >>> 7 & capacity;
      int probeIndex = 0;

      while (true) {
         long[] metadata = this.metadata;
         int slot = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[slot] >>> shift;
         // Reads eight control bytes starting at probeOffset, which may span two longs. When shift
         // is 0, the Java shift by 64 would leave the next word unchanged, so the -(long)shift >>
         // 63 mask zeroes that part.
         long group = metadata[slot + 1] << 64 - shift & -(long)shift >> 63 | low;
         long matches = hash2 * 72340172838076673L ^ group;
         // Sets the high bit of each byte whose control byte can equal hash2. Each candidate is
         // confirmed against keys below, because different keys can share a tag.
         long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

         while (true) {
            int index;
            if (bits != 0L) {
               // Trailing zeros >> 3 gives the byte position of the lowest candidate, which is
               // added to probeOffset and wrapped by the capacity mask.
               index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & capacity;
               if (this.keys[index] != key) {
                  bits &= bits - 1L;
                  continue;
               }
            } else {
               // A chain ends only at an empty byte. The test needs the high bit set and bit 1
               // clear, which holds for 128 but not for deleted 254 or sentinel 255, so probing
               // continues past those.
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  // The stride grows by 8 on each step. Example with capacity 31 starting at 3: 3,
                  // 11, 27, then 51 & 31 = 19.
                  probeIndex += 8;
                  probeOffset = probeOffset + probeIndex & capacity;
                  break;
               }

               index = -1;
            }

            if (index >= 0) {
               // growthLeft is not raised, because the slot becomes deleted rather than empty and
               // keeps counting against growth until a cleanup.
               this.size--;
               long[] current = this.metadata;
               int currentCapacity = this.capacity;
               int indexSlot = index >> 3;
               int indexShift = (index & 7) << 3;
               // Marks the slot as deleted, also in the cloned group at the end of the table.
               current[(index - 7 & currentCapacity) + (currentCapacity & 7) >> 3] = current[indexSlot] = current[indexSlot] & ~(255L << indexShift) | 254L << indexShift;
               Object[] values = this.values;
               Object removed = values[index];
               values[index] = null;
               return removed;
            }

            // An absent key returns null, the same result as a key mapped to null.
            return null;
         }
      }
   }

   public final int findOrAllocate(int key) {
      int scrambled = Integer.hashCode(key) * -862048943;
      int hash = scrambled ^ scrambled << 16;
      int hash1 = hash >>> 7;
      int hash2 = hash & 0x7f;
      int capacity = this.capacity;
      int probeOffset = hash1 & capacity;
      int probeIndex = 0;

      while (true) {
         long[] metadata = this.metadata;
         int slot = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[slot] >>> shift;
         long group = metadata[slot + 1] << 64 - shift & -(long)shift >> 63 | low;
         long hash2Long = hash2;
         long matches = group ^ hash2Long * 72340172838076673L;

         for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
            int index = probeOffset + (Long.numberOfTrailingZeros(bits) >> 3) & capacity;
            if (this.keys[index] == key) {
               return index;
            }
         }

         // An empty byte in this group proves the key is absent, so a slot is claimed.
         // findEmptySlot returns the first empty or deleted slot on the probe path, which can lie
         // before this group.
         if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
            int target = this.findEmptySlot(hash1);
            int emptyDecrement;
            // Reusing a deleted slot costs no growth, so cleanup or growth happens only when
            // growthLeft is 0 and the target is not deleted.
            if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
               int currentCapacity = this.capacity;
               // In-place cleanup is chosen when size * 32 <= capacity * 25. Example: capacity 63
               // allows size 49 (1568 <= 1575); with 50 live entries the table grows instead.
               if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                  // Enough deleted slots: clean them up in place instead of growing.
                  long[] table = this.metadata;
                  int tableCapacity = this.capacity;
                  int[] keys = this.keys;
                  Object[] values = this.values;
                  int groupCount = tableCapacity + 7 >> 3;

                  for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                     long bits = table[groupIndex] & 0x8080808080808080L;
                     // Turns every used byte into 254 and every empty, deleted or sentinel byte
                     // into 128. Example: a used 0x35 becomes 0xFF & 0xFE = 254, and a byte with
                     // the high bit set becomes 0x7F + 1 = 128. From here on, 254 means an entry
                     // still to be placed.
                     table[groupIndex] = 0xfefefefefefefefeL & ~bits + (bits >>> 7);
                  }

                  int lastIndex = ArrayUtils.lastIndex(table);
                  int beforeLast = lastIndex - 1;
                  // Restores the sentinel and the first-group clone that the conversion changed.
                  // Example: capacity 15 has 3 longs, so the top byte of word 1 (position 15)
                  // becomes 255 and word 2 copies word 0.
                  table[beforeLast] = table[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                  table[lastIndex] = table[0];
                  int index = 0;

                  while (index != tableCapacity) {
                     int slotIndex = index >> 3;
                     long word = table[slotIndex];
                     int wordShift = (index & 7) << 3;
                     long control = word >> wordShift & 0xffL;
                     // Only slots marked 254 still hold entries to place; all other slots are
                     // skipped.
                     if (control == 128L || control != 254L) {
                        index++;
                        continue;
                     }

                     int entryScrambled = Integer.hashCode(keys[index]) * -862048943;
                     int entryHash = entryScrambled ^ entryScrambled << 16;
                     int entryHash1 = entryHash >>> 7;
                     int targetIndex = this.findEmptySlot(entryHash1);
                     int probeStart = entryHash1 & tableCapacity;
                     // If the target and the current slot fall in the same 8-slot group counted
                     // from the entry's probe start, the entry stays and only gets its tag back.
                     // Example: start 5, slot 9 and target 6 give 4 / 8 == 1 / 8, both 0.
                     if ((targetIndex - probeStart & tableCapacity) / 8 == (index - probeStart & tableCapacity) / 8) {
                        table[slotIndex] = (long)(entryHash & 0x7f) << wordShift | ~(255L << wordShift) & table[slotIndex];
                        table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        index++;
                        continue;
                     }

                     int targetSlot = targetIndex >> 3;
                     long targetWord = table[targetSlot];
                     int targetShift = (targetIndex & 7) << 3;
                     // An empty target takes the entry, and the old slot becomes empty.
                     if ((targetWord >> targetShift & 0xffL) == 128L) {
                        table[targetSlot] = ~(255L << targetShift) & targetWord | (long)(entryHash & 0x7f) << targetShift;
                        table[slotIndex] = table[slotIndex] & ~(255L << wordShift) | 128L << wordShift;
                        keys[targetIndex] = keys[index];
                        keys[index] = 0;
                        values[targetIndex] = values[index];
                        values[index] = null;
                     } else {
                        // A deleted target still holds an unplaced entry, so the two entries swap
                        // and the current slot is examined again.
                        table[targetSlot] = (long)(entryHash & 0x7f) << targetShift | ~(255L << targetShift) & targetWord;
                        int swappedKey = keys[targetIndex];
                        keys[targetIndex] = keys[index];
                        keys[index] = swappedKey;
                        Object swappedValue = values[targetIndex];
                        values[targetIndex] = values[index];
                        values[index] = swappedValue;
                        // Revisit this slot, it now holds the swapped entry.
                        index--;
                     }

                     table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                     index++;
                  }

                  emptyDecrement = 1;
                  this.growthLeft = TableSizes.loadedCapacity(this.capacity) - this.size;
               } else {
                  emptyDecrement = 1;
                  // The old arrays are held before allocate replaces them. allocate already
                  // subtracts the unchanged size from growthLeft, so the reinsertion needs no
                  // extra bookkeeping.
                  int newCapacity = TableSizes.nextCapacity(this.capacity);
                  long[] previousMetadata = this.metadata;
                  int[] previousKeys = this.keys;
                  Object[] previousValues = this.values;
                  int previousCapacity = this.capacity;
                  this.allocate(newCapacity);
                  long[] newMetadata = this.metadata;
                  int[] newKeys = this.keys;
                  Object[] newValues = this.values;
                  int allocatedCapacity = this.capacity;

                  for (int i = 0; i < previousCapacity; i++) {
                     // Only bytes below 128 are used slots; empty, deleted and sentinel bytes are
                     // skipped.
                     if ((previousMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                        int previousKey = previousKeys[i];
                        int keyScrambled = Integer.hashCode(previousKey) * -862048943;
                        int keyHash = keyScrambled ^ keyScrambled << 16;
                        int newIndex = this.findEmptySlot(keyHash >>> 7);
                        int newSlot = newIndex >> 3;
                        int newShift = (newIndex & 7) << 3;
                        newMetadata[(newIndex - 7 & allocatedCapacity) + (allocatedCapacity & 7) >> 3] = newMetadata[newSlot] = newMetadata[newSlot] & ~(255L << newShift)
                                | (long)(keyHash & 0x7f) << newShift;
                        newKeys[newIndex] = previousKey;
                        newValues[newIndex] = previousValues[i];
                     }
                  }
               }

               target = this.findEmptySlot(hash1);
            } else {
               emptyDecrement = 1;
            }

            this.size++;
            int growth = this.growthLeft;
            long[] currentMetadata = this.metadata;
            int controlIndex = target >> 3;
            long controlWord = currentMetadata[controlIndex];
            int controlShift = (target & 7) << 3;
            // growthLeft drops only when the target was empty; reusing a deleted slot leaves it
            // unchanged.
            this.growthLeft = growth - ((controlWord >> controlShift & 0xffL) != 128L ? 0 : emptyDecrement);
            int finalCapacity = this.capacity;
            // Writes the tag and mirrors it into the cloned group. Example with capacity 15: slot
            // 2 gives (11 + 7) >> 3 = 2, the clone word, which receives word 0's new value, while
            // slot 10 gives 10 >> 3 = 1, its own word.
            currentMetadata[(target - 7 & finalCapacity) + (finalCapacity & 7) >> 3] = currentMetadata[controlIndex] = controlWord & ~(255L << controlShift) | hash2Long << controlShift;
            return target;
         }

         probeIndex += 8;
         probeOffset = probeOffset + probeIndex & capacity;
      }
   }

   public final int findEmptySlot(int index) {
      int capacity = this.capacity;
      int probeOffset = index & capacity;
      int probeIndex = 0;

      while (true) {
         long[] metadata = this.metadata;
         int slot = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[slot] >>> shift;
         long group = metadata[slot + 1] << 64 - shift & -(long)shift >> 63 | low;
         // Needs the high bit set and bit 0 clear, which holds for 128 and 254 but not for 255, so
         // the sentinel is never returned.
         long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
         if (emptyOrDeleted != 0L) {
            return probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & capacity;
         }

         probeIndex += 8;
         probeOffset = probeOffset + probeIndex & capacity;
      }
   }
}
