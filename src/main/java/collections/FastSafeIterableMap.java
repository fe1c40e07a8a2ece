/*
 * Adds a HashMap index over SafeIterableMap's linked entries, so looking up a key no longer walks
 * the list from head. putIfAbsent and remove update the index and the list together. findEntry is
 * overridden, so base-class code also uses the index.
 */
package collections;

import java.util.HashMap;
import java.util.Map;

public class FastSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
    private HashMap<K, Entry<K, V>> entries = new HashMap();

    @Override
    public V putIfAbsent(K k, V v) {
        Entry<K, V> findEntry = findEntry(k);
        if (findEntry != null) {
            return findEntry.value;
        }
        entries.put(k, appendEntry(k, v));
        return null;
    }

    @Override
    public V remove(K k) {
        V remove = super.remove(k);
        entries.remove(k);
        return remove;
    }

    public Map.Entry<K, V> ceil(K k) {
        // Returns the entry just before k in insertion order. It returns null when k is absent or
        // is the first entry.
        return contains(k) ? entries.get(k).previous : null;
    }

    public boolean contains(K k) {
        return entries.containsKey(k);
    }

    @Override
    protected Entry<K, V> findEntry(K k) {
        return entries.get(k);
    }
}
