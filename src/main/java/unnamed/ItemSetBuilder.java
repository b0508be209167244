/*
 * Turns a keyframe configuration into a SegmentInterpolator. Each keyframe time goes into an int
 * list, and each keyframe's converted value and easing go into a map keyed by that time. Times 0
 * and the duration are added when the keyframe table lacks them, and the list is then sorted, so
 * the interpolator receives ascending times covering the full duration. The converter's toVector
 * function is applied once per keyframe during build.
 */
package unnamed;

import java.util.Arrays;

public final class ItemSetBuilder implements InterpolatorSource {
    public final KeyframesConfig source;

    public ItemSetBuilder(KeyframesConfig config) {
        this.source = config;
    }

    @Override
    public final SegmentInterpolator build(ValueConverter converter) {
        KeyframesConfig config = this.source;
        IntKeyTable keyframes = config.keyframes;
        GrowableIntList timestamps = new GrowableIntList(keyframes.size + 2);
        IntKeyedMap points = new IntKeyedMap(keyframes.size);
        int[] keys = keyframes.keys;
        Object[] values = keyframes.values;
        long[] metadata = keyframes.metadata;
        int lastGroup = metadata.length - 2;
        // walk the occupied slots of the key table, eight per metadata word
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // A group whose mask test matches the constant is skipped without reading its
                // slots. Within a scanned group, slots are read from the low byte upward, and a
                // byte below 128 marks an occupied slot.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Evaluates to 8 while group is before lastGroup and to 7 when group equals
                    // lastGroup, because ~0 is negative and its top bit shifts down to 1. The scan
                    // then stops after that group.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 255) < 128) {
                            // Slot index is group times 8 plus the slot, so group 2, slot 3 reads
                            // keys[19] and values[19].
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            KeyframeEntry entry = (KeyframeEntry) values[index];
                            timestamps.add(key);
                            points.set(key, new KeyframePoint((VectorValue) converter.toVector.invoke(entry.value), entry.easing));
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // the timeline always starts at 0 and ends at the duration
        if (!keyframes.containsKey(0)) {
            int size = timestamps.size;
            if (size >= 0) {
                // Shifts every existing time one place right and writes 0 at the front.
                timestamps.ensureCapacity(size + 1);
                int[] content = timestamps.content;
                int count = timestamps.size;
                if (count != 0) {
                    ArrayUtils.copyRange(1, 0, count, content, content);
                }
                content[0] = 0;
                timestamps.size++;
            } else {
                Errors.indexOutOfBounds("Index must be between 0 and size");
                return null;
            }
        }
        // Example: keyframes at 300 and 100 with duration 500 give 0, both keys in table order,
        // then 500, which the sort turns into [0, 100, 300, 500]. A keyframe already at 0 or at
        // the duration is not added twice.
        if (!keyframes.containsKey(config.durationMillis)) {
            timestamps.add(config.durationMillis);
        }
        int sortedCount = timestamps.size;
        if (sortedCount != 0) {
            int[] content = timestamps.content;
            Arrays.sort(content, 0, sortedCount);
        }
        return new SegmentInterpolator(timestamps, points, config.durationMillis, InterpolationModes.DEFAULT);
    }
}
