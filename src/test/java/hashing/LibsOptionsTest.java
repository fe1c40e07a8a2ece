/*
 * Exercises the Options class of package hashing together with Glide's Option and
 * SafeKeyGenerator. It covers values that were set, defaults for options that were not, and how
 * only disk options feed the disk cache key. It also covers putAll merging and the keeping of a
 * stored null.
 */
package hashing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibsOptionsTest {
    /**
     * This disk option's updater writes the value into the key digest as four big-endian bytes, so
     * 50 and 70 produce different keys.
     */
    private final Option<Integer> quality = Option.disk("quality", 90,
            (key, value, digest) -> digest.update(ByteBuffer.allocate(4).putInt(value).array()));
    /**
     * A memory option has no key updater, so its value never enters the disk cache key.
     */
    private final Option<Boolean> animate = Option.memory("animate", true);

    @Test
    public void valuesDefaultsAndDiskCacheKey() {
        Options options = new Options().set(quality, 50);
        assertEquals(Integer.valueOf(50), options.get(quality));
        // animate was never set, so get falls back to the option's default, true.
        assertEquals(Boolean.TRUE, options.get(animate));

        SafeKeyGenerator keys = new SafeKeyGenerator();
        String key = keys.getSafeKey(options);
        // These Options differ from the first only by a memory option and by the order of the set
        // calls, yet they give the same key.
        assertEquals(key, keys.getSafeKey(new Options().set(animate, false).set(quality, 50)));
        assertNotEquals(key, keys.getSafeKey(new Options().set(quality, 70)));
    }

    @Test
    public void putAllTakesTheOtherValuesAndStoredNullIsKept() {
        Options merged = new Options().set(quality, 10).set(animate, false);
        // putAll overwrites quality with 50. It leaves animate, which the other Options lacks, at
        // false.
        merged.putAll(new Options().set(quality, 50));
        assertEquals(Integer.valueOf(50), merged.get(quality));
        assertEquals(Boolean.FALSE, merged.get(animate));
        // Equality compares the stored values, not the order in which they were set.
        assertEquals(new Options().set(animate, false).set(quality, 50), merged);

        // An explicitly stored null is returned as null instead of falling back to the default 90.
        assertNull(new Options().set(quality, null).get(quality));
    }
}
