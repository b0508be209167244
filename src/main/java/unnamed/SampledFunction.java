/*
 * Serves two unrelated roles chosen by the constructor and recorded in kind, with the fields
 * reused for each. With kind 0 it is a bounded map cache: get and put count hits and misses and
 * keep an entry count in bitsPerComponent under a lock, and put evicts entries until the count
 * fits maxSize. With kind 1 it decodes packed vertex data from a shading dictionary: readPoint
 * reads two coordinates and createResult reads colour components. interpolate maps each value
 * through the Decode ranges, and the components can also pass through a function.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public class SampledFunction {
    public final int kind;
    public final int maxSize;
    public final Object cache;
    public final Object lock;
    public int hits;
    public int misses;
    public int bitsPerComponent;

    public SampledFunction(ReadOnlyObjectMap dict, PageTreeLoader resources, TileEncoder colorSpace) {
        // Kind 1 field meanings: maxSize holds bits per coordinate (default 16), bitsPerComponent
        // bits per component (default 8), and hits bits per flag (default 8). cache holds the
        // optional function, misses the number of values read per colour (1 with a function, else
        // the colour space's count), and lock the decode ranges.
        kind = 1;
        int Size;
        Long l = dict.getLongValue("BitsPerCoordinate");
        if (l != null)
            Size = (int) (long) l;
        else
            Size = 16;
        maxSize = Size;
        int bitsPerCoord;
        Long l1 = dict.getLongValue("BitsPerComponent");
        if (l1 != null)
            bitsPerCoord = (int) (long) l1;
        else
            bitsPerCoord = 8;
        bitsPerComponent = bitsPerCoord;
        Long l2 = dict.getLongValue("BitsPerFlag");
        hits = l2 != null ? (int) (long) l2 : 8;
        cache = KTypes.loadFunction(resources, (PdfObjectBase) dict.get("Function"));
        int n = 1;
        if (cache == null)
            n = colorSpace.getComponentCount();
        misses = n;
        PdfArray arr = dict.getObjectValue("Decode", null);
        // One (min, max) pair for each of the two coordinates and each component
        double[] dP = new double[2 * (2 + misses)];
        // Missing entries default to the range 0..1, with 0 at even and 1 at odd positions;
        // entries that are neither real nor integer read as 0.
        for (int i = 0; i < dP.length; i++) {
            PdfObjectBase obj = null;
            double val = 0.0D;
            if (arr != null && i < arr.items.size()) {
                obj = arr.get(i);
                if (obj instanceof PdfReal) {
                    val = ((PdfReal)obj).value;
                } else if (obj instanceof PdfInteger) {
                    val = ((PdfInteger) obj).value;
                }
            } else if (i % 2 != 0) {
                val = 1.0D;
            }
            dP[i] = val;
        }
        lock = dP;
    }

    public SampledFunction(int maxSize) {
        // Kind 0: each entry counts as one toward maxSize, and lock serves only as the monitor.
        kind = 0;
        this.maxSize = maxSize;
        // A non-positive size goes to Errors.fail before any map is allocated.
        if (maxSize <= 0) {
            Errors.fail("maxSize <= 0");
            throw null;
        }
        cache = new MapHolder(1);
        lock = new PlatformBridge(20);
    }

    public Object get(Object key) {
        synchronized ((PlatformBridge)lock) {
            Object value = ((MapHolder)cache).map.get(key);
            // Each lookup bumps exactly one of misses or hits, under the lock, so toString sees
            // consistent totals.
            if (value == null) {
                misses++;
                return null;
            }

            hits++;
            return value;
        }
    }

    public Object put(Object key, Object value) {
        // getClass rejects null keys and values before any counting.
        key.getClass();
        value.getClass();
        Object previous;

        synchronized ((PlatformBridge)lock) {
            // The count rises for the new entry and falls back when put replaced an existing key,
            // so a replacement leaves the size unchanged.
            bitsPerComponent++;
            previous = ((MapHolder)cache).map.put(key, value);
            if (previous != null)
                --bitsPerComponent;
        }

        // Evict the eldest entries until the size fits
        int l = maxSize;
        do {
            synchronized ((PlatformBridge)lock) {
                // Each pass re-checks the count against the map under the lock and throws if they
                // disagree.
                if (bitsPerComponent < 0 || (((MapHolder)cache).map.isEmpty() && bitsPerComponent != 0)) {
                    throw new IllegalStateException("LruCache.sizeOf() is reporting inconsistent results!");
                }

                if (bitsPerComponent <= l || ((MapHolder)cache).map.isEmpty()) {
                    return previous;
                } else {
                    Set set = ((MapHolder)cache).map.entrySet();
                    // Removes the first entry the entry set yields and lowers the count by one; an
                    // empty set ends the loop.
                    Map.Entry entry = (Map.Entry)ListUtils.firstOrNull((Iterable)set);
                    if (entry == null) return previous;
                    Object keyElsewhere = entry.getKey();
                    Object valueElsewhere = entry.getValue();
                    ((MapHolder)cache).map.remove(keyElsewhere);
                    int i = bitsPerComponent;
                    valueElsewhere.getClass();
                    bitsPerComponent = i - 1;
                    continue;
                }
            }
        }
        while (true);
    }

    @Override
    public String toString() {
        switch (kind) {
        case 0:
            synchronized ((PlatformBridge)lock) {
                int accesses = hits + misses;
                // Integer hit rate, e.g. 3 hits and 1 miss give 75%; with no accesses it reports
                // 0%.
                int hitPercent = accesses != 0 ? (100 * hits / accesses) : 0;
                return "LruCache[maxSize=" + maxSize + ",hits=" + hits + ",misses=" + misses + ",hitRate=" + hitPercent + "%]";
            }
        default:
            return super.toString();
        }
    }

    // Maps a raw sample of the given bit width into the component's decode range
    public double interpolate(int bits, int component, long value) {
        double max;
        // max is 2^bits - 1, or 2^63 as a double for 63 bits or more. E.g. with 8 bits and range
        // 0..1, value 255 gives 1.0 and value 51 gives 0.2.
        if (bits >= 63) max = 9.223372036854776E18D;
        else max = (1L << bits) - 1L;

        double min = ((double[])lock)[component * 2];
        return (((double[])lock)[component * 2 + 1] - min) * value / max + min;
    }

    public SrgbColor createResult(BitReader in, TileEncoder colorSpace) {
        int bits = bitsPerComponent;
        int n = misses;
        double[] inputs = new double[n];
        // Components use the decode pairs from index 2 on, after the two coordinate pairs.
        for (int i = 0; i < inputs.length; i++) {
            long in1 = in.readBits(bits);
            inputs[i] = interpolate(bits, i + 2, in1);
        }
        DoubleFunction cache = (DoubleFunction)this.cache;
        // With a function, the decoded values are its inputs; without one, they are the colour
        // directly.
        if (cache != null) return colorSpace.toColor(cache.evaluate(inputs));
        else return colorSpace.toColor(inputs);
    }

    public AfmFontEntry readPoint(BitReader in) {
        int Size = maxSize;
        // x is read before y, so the stream holds x then y, each maxSize bits wide and decoded
        // with pairs 0 and 1.
        Double x = interpolate(Size, 0, in.readBits(Size));
        int bits = maxSize;
        Double y = interpolate(bits, 1, in.readBits(bits));
        return new AfmFontEntry(x, y);
    }
}
