/*
 * Stores string keys mapped to lists from two sources: values restored from a map given at
 * construction, and value suppliers registered later under non-blank keys. register appends a
 * supplier to its key's list and returns a Registration. getAll merges both tables into one new
 * HashMap, calling each supplier and checking every non-null value with the validator. first takes
 * the head of a restored list and leaves its tail in place. restored is fixed at construction, and
 * suppliers is created by the first register; both are ObjectMaps scanned eight slots per metadata
 * word.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConfigMultiMap implements LookupSource {
    /**
     * isValid casts this predicate's result to Boolean, so the predicate must return a Boolean for
     * every value it is given.
     */
    public final ReloadTask validator;
    /**
     * Copy of the constructor map's entries, or null when that map was null or empty; first
     * removes entries from it as they are consumed.
     */
    public final ObjectMap restored;
    /**
     * Stays null until the first register with a non-blank key.
     */
    public ObjectMap suppliers;

    public ConfigMultiMap(Map map, ReloadTask validator) {
        this.validator = validator;
        ObjectMap restored;
        // A null or empty map leaves restored null, which getAll and first both treat as having no
        // restored values.
        if (map != null && !map.isEmpty()) {
            restored = new ObjectMap(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                restored.put(entry.getKey(), entry.getValue());
            }
        } else {
            restored = null;
        }
        this.restored = restored;
    }

    @Override
    public final Registration register(String str, ValueSupplier valueSupplier) {
        int length = str.length();
        // Returns from inside the loop at the first non-blank character; an empty key never enters
        // the loop and an all-blank key never passes the check, so both reach the failure below.
        for (int i = 0; i < length; i++) {
            if (!Strings.isBlankChar(str.charAt(i))) {
                ObjectMap suppliers = this.suppliers;
                if (suppliers == null) {
                    long[] emptyMetadata = TableSizes.EMPTY;
                    suppliers = new ObjectMap();
                    this.suppliers = suppliers;
                }
                // Duplicate keys share one list, so registering "a" twice leaves two suppliers
                // under "a" rather than replacing the first.
                Object list = suppliers.get(str);
                if (list == null) {
                    list = new ArrayList<>();
                    suppliers.put(str, list);
                }
                ((List) list).add(valueSupplier);
                return new Registration(suppliers, str, valueSupplier, 25);
            }
        }
        // Reached only for an empty or all-blank key.
        Assertions.fail("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean isValid(Object obj) {
        return (Boolean) this.validator.apply(obj);
    }

    @Override
    public final Map getAll() {
        ObjectMap restored = this.restored;
        // With neither source present, the shared empty map is returned instead of a new one.
        if (restored == null && this.suppliers == null) {
            return EmptyValue.EMPTY_MAP;
        }
        int restoredSize = restored != null ? restored.size : 0;
        ObjectMap suppliers = this.suppliers;
        int suppliersSize = suppliers != null ? suppliers.size : 0;
        // Sized for both tables; a key present in both ends up with the supplier-derived list,
        // because suppliers are written second.
        Map map = new HashMap<>(restoredSize + suppliersSize);
        if (restored != null) {
            Object[] keys = restored.keys;
            Object[] values = restored.values;
            long[] metadata = restored.metadata;
            // The final metadata word is never scanned because lastGroup is length - 2; a one-word
            // array gives -1, so nothing is read.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // skip groups holding no full slot
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Groups before the last get 8 slots, because group - lastGroup is
                        // negative and its complement shifted by 31 gives 0; at the last group the
                        // difference is 0, ~0 is -1, and >>> 31 gives 1, leaving 7 slots.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // a control byte below 0x80 marks a full slot
                            if ((word & 0xffL) < 128L) {
                                // Slot index is group * 8 + slot; e.g. group 2, slot 3 gives 19.
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                List list = (List) values[index];
                                // Restored lists go in as the same list objects, and the validator
                                // is not applied to them.
                                map.put((String) key, list);
                            }
                            // Brings the next slot's control byte into the low eight bits.
                            word >>= 8;
                        }
                        // A short group can only be the last one, so the scan ends after it; the
                        // group == lastGroup check below ends the scan when the last group was
                        // skipped instead.
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        if (suppliers != null) {
            Object[] keys = suppliers.keys;
            Object[] values = suppliers.values;
            long[] metadata = suppliers.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // skip groups holding no full slot
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // a control byte below 0x80 marks a full slot
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                List list = (List) values[index];
                                String name = (String) key;
                                // A single supplier yields a singleton list, and a null value
                                // leaves the key out entirely; e.g. one supplier returning null
                                // adds nothing for that key.
                                if (list.size() == 1) {
                                    Object value = ((ValueSupplier) list.get(0)).get();
                                    if (value != null) {
                                        if (!isValid(value)) {
                                            // An invalid value is reported to
                                            // Failures.illegalArgument with a description of that
                                            // value, and getAll gives null instead of a partial
                                            // map.
                                            Failures.illegalArgument(MyChallengeScreen.describeUnsavable(value));
                                            return null;
                                        }
                                        map.put(name, Collections.singletonList(value));
                                    }
                                } else {
                                    // Any other count, including zero, builds a list of every
                                    // supplied value with nulls kept; only the non-null ones are
                                    // validated.
                                    int size = list.size();
                                    ArrayList collected = new ArrayList<>(size);
                                    for (int i = 0; i < size; i++) {
                                        Object value = ((ValueSupplier) list.get(i)).get();
                                        if (value != null && !isValid(value)) {
                                            Failures.illegalArgument(MyChallengeScreen.describeUnsavable(value));
                                            return null;
                                        }
                                        collected.add(value);
                                    }
                                    map.put(name, collected);
                                }
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        return map;
    }

    @Override
    public final Object first(String str) {
        ObjectMap restored = this.restored;
        // Removing the key first means a key whose list runs out is simply left absent.
        List list = restored != null ? (List) restored.remove(str) : null;
        // A missing key, null list or empty list gives null; an empty list is not put back.
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Only a list of two or more is written back, minus its head; e.g. ["x","y","z"] returns
        // "x" and leaves ["y","z"], while a one-element list removes the key.
        if (list.size() > 1 && restored != null) {
            // The tail is a subList view of the removed list, not a copy.
            List rest = list.subList(1, list.size());
            // The tail is written straight into the slot findInsertIndex returns, with a negative
            // result turned into a slot by ~; e.g. -5 becomes 4.
            int index = restored.findInsertIndex(str);
            if (index < 0) {
                index = ~index;
            }
            Object[] values = restored.values;
            restored.keys[index] = str;
            values[index] = rest;
        }
        return list.get(0);
    }
}
