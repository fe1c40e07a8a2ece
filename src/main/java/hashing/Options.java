/*
 * A Glide option set that maps Option keys to values and serves as a cache Key. get falls back to
 * the option's default when nothing is stored. set stores a value and returns this for chaining.
 * updateDiskCacheKey feeds each pair to its Option, so the disk cache key reflects the values.
 * equals and hashCode come from the map.
 */
package hashing;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    private static <T> void updateEntry(Option<T> option, Object value, MessageDigest digest) {
        // set only stores a T under an Option<T>, so the cast matches the option's type.
        option.update((T) value, digest);
    }

    public <T> T get(Option<T> option) {
        // containsKey tells an explicitly stored null apart from an absent key, which gets the
        // default.
        return this.values.containsKey(option) ? (T)this.values.get(option) : option.getDefaultValue();
    }


    public void putAll(Options other) {
        // Entries from other replace any values here that have the same keys.
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks the array map by index, in its stored order.
        for(int i=0;i<values.size();i++){
            updateEntry(values.keyAt(i),values.valueAt(i),messageDigest);
        }
    }
    @Override
    public String toString() {
        return "Options{values=" + values + "}";
    }

    public <T> Options set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }
}
