/*
 * A map kept as a doubly linked list in insertion order that can be changed while it is being
 * iterated. Each iterator it hands out is recorded. remove notifies every recorded iterator before
 * unlinking, so they move off the removed entry. Base lookups walk from head comparing keys with
 * equals. putIfAbsent appends at the tail. Entries cannot be changed in place.
 */
package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    Entry<K, V> head;
    private Entry<K, V> tail;
    /**
     * Weak keys let an iterator that is no longer referenced be collected without unregistering.
     * Only the keys matter.
     */
    private WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap();
    /**
     * Incremented in appendEntry and decremented in remove.
     */
    private int size = 0;

    static class Entry<K, V> implements Map.Entry<K, V> {
        Entry<K, V> next;
        Entry<K, V> previous;
        final K key;
        final V value;

        Entry(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            // Keys and values are dereferenced here and in hashCode, so an entry needs a non-null
            // key and value.
            return this.key.equals(entry.key) && this.value.equals(entry.value);
        }

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // XOR of the key and value hashes follows the Map.Entry hashCode rule.
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    private static abstract class ListIteratorBase<K, V> implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        // expectedEnd is the last entry of the range, next is the entry returned next.
        Entry<K, V> expectedEnd;
        Entry<K, V> next;

        ListIteratorBase(Entry<K, V> start, Entry<K, V> expectedEnd) {
            this.expectedEnd = expectedEnd;
            this.next = start;
        }

        /**
         * Stops once next reaches expectedEnd, so entries appended past the end fixed at creation
         * are not visited. It also returns null once expectedEnd has been cleared.
         */
        private Entry<K, V> computeNext() {
            if (this.next != this.expectedEnd && this.expectedEnd != null) {
                return nextNode(this.next);
            }
            return null;
        }

        @Override
        public void supportRemove(Entry<K, V> entry) {
            // The only entry left in the range is being removed, so the iterator becomes
            // exhausted.
            if (this.expectedEnd == entry && entry == this.next) {
                this.next = null;
                this.expectedEnd = null;
            }
            // expectedEnd moves before computeNext runs, so computeNext compares against the new
            // end. For an ascending iterator over A,B,C with next=B, removing B keeps end=C and
            // sets next to C. This works because the removed entry's links are still intact during
            // notification.
            if (this.expectedEnd == entry) {
                this.expectedEnd = previousNode(entry);
            }
            if (this.next == entry) {
                this.next = computeNext();
            }
        }

        @Override
        public boolean hasNext() {
            return this.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Entry<K, V> entry = this.next;
            this.next = computeNext();
            return entry;
        }

        abstract Entry<K, V> nextNode(Entry<K, V> entry);

        abstract Entry<K, V> previousNode(Entry<K, V> entry);
    }

    /**
     * Walks next links from head to tail.
     */
    static class AscendingIterator<K, V> extends ListIteratorBase<K, V> {
        AscendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Entry<K, V> nextNode(Entry<K, V> entry) {
            return entry.next;
        }

        @Override
        Entry<K, V> previousNode(Entry<K, V> entry) {
            return entry.previous;
        }
    }

    /**
     * Walks previous links, so iteration starts at the tail and ends at the head.
     */
    private static class DescendingIterator<K, V> extends ListIteratorBase<K, V> {
        DescendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Entry<K, V> nextNode(Entry<K, V> entry) {
            return entry.previous;
        }

        @Override
        Entry<K, V> previousNode(Entry<K, V> entry) {
            return entry.next;
        }
    }

    /**
     * Has no fixed end and follows next links up to the current tail, so entries appended during
     * iteration are visited.
     */
    private class IteratorWithAdditions implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        private Entry<K, V> current;
        private boolean beforeStart = true;

        IteratorWithAdditions() {

        }

        @Override
        public void supportRemove(Entry<K, V> entry) {
            Entry<K, V> entry2 = this.current;
            if (entry == entry2) {
                // When the current entry is removed, the iterator steps back to its predecessor,
                // so the next call lands on the entry that followed it. With no predecessor, it
                // returns to the before-start state, and next starts again at the current head.
                this.current = entry2.previous;
                this.beforeStart = this.current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (this.beforeStart) {
                return SafeIterableMap.this.head != null;
            }
            return this.current != null && this.current.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = SafeIterableMap.this.head;
            } else {
                Entry<K, V> next = this.current;
                this.current = next != null ? next.next : null;
            }
            return this.current;
        }
    }

    interface SupportRemove<K, V> {
        void supportRemove(Entry<K, V> entry);
    }

    protected Entry<K, V> findEntry(K k) {
        Entry<K, V> entry;
        // A linear scan that returns null when no key matches.
        for (entry = this.head; entry != null && !entry.key.equals(k); entry = entry.next) {
        }
        return entry;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator descendingIterator = new DescendingIterator(this.tail, this.head);
        this.iterators.put(descendingIterator, false);
        return descendingIterator;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        // Compares sizes first, then entries pairwise in insertion order. The same pairs added in
        // a different order are not equal.
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        if (size() != safeIterableMap.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = it.next();
            Object next = it2.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        return !it.hasNext() && !it2.hasNext();
    }

    public SafeIterableMap<K, V>.IteratorWithAdditions iteratorWithAdditions() {
        IteratorWithAdditions iterator = new IteratorWithAdditions();
        this.iterators.put(iterator, false);
        return iterator;
    }

    @Override
    public int hashCode() {
        int i = 0;
        for (Object next : this) {
            // A sum of entry hashes. Maps that are equal hold the same entries, so they get the
            // same sum.
            i += next.hashCode();
        }
        return i;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail);
        this.iterators.put(ascendingIterator, false);
        return ascendingIterator;
    }

    protected Entry<K, V> appendEntry(K k, V v) {
        Entry entry = new Entry(k, v);
        this.size++;
        // An empty list makes the new entry both head and tail.
        Entry<K, V> entry2 = this.tail;
        if (entry2 == null) {
            this.head = entry;
            this.tail = entry;
            return entry;
        }
        entry2.next = entry;
        entry.previous = entry2;
        this.tail = entry;
        return entry;
    }

    /**
     * Returns the existing value without replacing it, or null after appending.
     */
    public V putIfAbsent(K k, V v) {
        Entry<K, V> findEntry = findEntry(k);
        if (findEntry != null) {
            return findEntry.value;
        }
        appendEntry(k, v);
        return null;
    }

    public V remove(K k) {
        Entry<K, V> findEntry = findEntry(k);
        if (findEntry == null) {
            return null;
        }
        this.size--;
        // Iterators are notified before unlinking, so they can still follow the removed entry's
        // links.
        if (!this.iterators.isEmpty()) {
            for (Object next : this.iterators.keySet()) {
                ((SupportRemove) next).supportRemove(findEntry);
            }
        }
        Entry<K, V> entry = findEntry.previous;
        if (entry != null) {
            entry.next = findEntry.next;
        } else {
            this.head = findEntry.next;
        }
        Entry<K, V> entry2 = findEntry.next;
        if (entry2 != null) {
            entry2.previous = entry;
        } else {
            this.tail = entry;
        }
        // Clearing the removed entry's links drops its references to its neighbors.
        findEntry.next = null;
        findEntry.previous = null;
        return findEntry.value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * The first inserted entry still present, or null when empty.
     */
    public Map.Entry<K, V> eldest() {
        return this.head;
    }

    public Map.Entry<K, V> newest() {
        return this.tail;
    }

    public int size() {
        return this.size;
    }
}
