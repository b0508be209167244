/*
 * Pairs a string key with an extras map and gives them value equality, so two keys built from
 * equal strings and equal maps compare equal and hash alike.
 */
package unnamed;

import java.util.Map;

public final class CacheKey {
    public final Map extras;
    public final String key;

    public CacheKey(String key, Map map) {
        this.key = key;
        this.extras = MapUtils.copyOf(map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        return ColorUtils.equal(this.key, cacheKey.key) && ColorUtils.equal(this.extras, cacheKey.extras);
    }

    @Override
    public final int hashCode() {
        // This dereferences key, so a null key makes hashCode throw NullPointerException.
        return (this.key.hashCode() * 31) + this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ')';
    }
}
