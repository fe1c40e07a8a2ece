/*
 * Puts a ByteArrayResource into Glide's LruResourceCache under an Options key. It checks that the
 * cache counts the entry at its byte length, that an equal key returns the same resource with its
 * bytes intact, and that removal empties the cache.
 */
package data.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hashing.Options;

@RunWith(RobolectricTestRunner.class)
public class LibsByteArrayResourceTest {
    @Test
    public void glideMemoryCacheSizesAndReturnsTheBytes() {
        byte[] bytes = {1, 2, 3};
        ByteArrayResource resource = new ByteArrayResource(bytes);
        // Writing to the caller's array after construction must not reach the resource, because
        // the cached bytes are later expected to still be 1, 2, 3.
        bytes[0] = 9;
        Option<Integer> quality = Option.memory("quality", 90);

        LruResourceCache cache = new LruResourceCache(1024);
        // A fresh Options holding the same value is used as the key, so the lookups depend on
        // Options equality, not identity.
        cache.put(new Options().set(quality, 50), resource);
        // The cache measures an entry by the resource's getSize, which here is the array length: 3
        // bytes.
        assertEquals(3, cache.getCurrentSize());

        Resource<?> cached = cache.remove(new Options().set(quality, 50));
        assertSame(resource, cached);
        assertEquals(byte[].class, cached.getResourceClass());
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) cached.get());
        // remove takes the entry out of the size count as well, bringing it back to 0.
        assertEquals(0, cache.getCurrentSize());
    }
}
