// Stand-in for kotlin.collections' asList() on primitive arrays under the name ArrayConversions.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    /** A read-only list view of the array. */
    public static List<Float> asList(final float[] array) {
        class FloatList extends AbstractList<Float> implements RandomAccess {
            @Override
            public Float get(int index) {
                return array[index];
            }

            @Override
            public int size() {
                return array.length;
            }
        }
        return new FloatList();
    }
}
