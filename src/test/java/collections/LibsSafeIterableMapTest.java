/*
 * Exercises SafeIterableMap and FastSafeIterableMap: putIfAbsent, lookup, and removal while
 * iterating forwards and backwards. walk iterates, records each key and removes a given key when
 * it reaches another, so each expected list shows which entries an iterator still visits after a
 * removal. The last test contrasts an iterator made before an insert with iteratorWithAdditions
 * and checks ceil.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibsSafeIterableMapTest {

    /**
     * Removal happens through the map, not the iterator, right after at is visited, so the result
     * shows whether the live iterator skips the removed entry.
     */
    private static List<String> walk(Iterator<Map.Entry<String, Integer>> it, String at, SafeIterableMap<String, Integer> map, String remove) {
        List<String> seen = new ArrayList<>();
        while (it.hasNext()) {
            String key = it.next().getKey();
            seen.add(key);
            if (key.equals(at)) {
                map.remove(remove);
            }
        }
        return seen;
    }

    @Test
    public void putGetAndRemoveWhileIteratingBothWays() {
        SafeIterableMap<String, Integer> map = new SafeIterableMap<>();
        assertNull(map.putIfAbsent("a", 1));
        map.putIfAbsent("b", 2);
        map.putIfAbsent("c", 3);
        map.putIfAbsent("d", 4);
        // A present key keeps its value; putIfAbsent returns the existing 1 and ignores 9.
        assertEquals(Integer.valueOf(1), map.putIfAbsent("a", 9));
        assertEquals(Integer.valueOf(2), map.findEntry("b").getValue());

        // Removing b while positioned on a makes the forward walk go straight to c: a, c, d.
        assertEquals(Arrays.asList("a", "c", "d"), walk(map.iterator(), "a", map, "b"));
        // Backwards from d, removing c skips it, and b is already gone, so only d then a are seen.
        assertEquals(Arrays.asList("d", "a"), walk(map.descendingIterator(), "d", map, "c"));
        assertNull(map.findEntry("b"));
        assertEquals(2, map.size());
        assertEquals("[a=1, d=4]", map.toString());
    }

    @Test
    public void removingTheLastEntryEndsTheWalk() {
        SafeIterableMap<String, Integer> map = new SafeIterableMap<>();
        map.putIfAbsent("a", 1);
        map.putIfAbsent("b", 2);
        // Removing b, the next and last entry, while on a leaves hasNext false.
        assertEquals(Arrays.asList("a"), walk(map.iterator(), "a", map, "b"));
    }

    @Test
    public void iteratorWithAdditionsSeesAdditionsThePlainIteratorDoesNot() {
        FastSafeIterableMap<String, Integer> map = new FastSafeIterableMap<>();
        map.putIfAbsent("a", 1);
        Iterator<Map.Entry<String, Integer>> plain = map.iterator();
        Iterator<Map.Entry<String, Integer>> withAdditions = map.iteratorWithAdditions();
        map.putIfAbsent("b", 2);
        plain.next();
        // The plain iterator was made before b was added and stops after a.
        assertFalse(plain.hasNext());
        withAdditions.next();
        assertEquals("b", withAdditions.next().getKey());

        // ceil returns the entry inserted before the given key, here a for b.
        assertEquals("a", map.ceil("b").getKey());
        map.remove("a");
        assertFalse(map.contains("a"));
        // With a removed, b has no earlier entry and ceil returns null.
        assertNull(map.ceil("b"));
    }
}
