// Stand-in for the Compose runtime's MutableVector.asMutableList view under the name VectorListView:
// a list over a growable array's content.
package unnamed;

import java.util.AbstractList;

public final class VectorListView extends AbstractList<Object> {
    public final GrowableArray vector;

    public VectorListView(GrowableArray vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds: 0 until " + vector.size);
        }
        return vector.content[index];
    }

    @Override
    public int size() {
        return vector.size;
    }
}
