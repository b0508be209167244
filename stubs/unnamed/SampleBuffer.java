// Stand-in for a growable buffer of samples under the name SampleBuffer: values, of which the
// first size are in use.
package unnamed;

public final class SampleBuffer {
    public Object[] values;
    public int size;

    public SampleBuffer(int capacity) {
        this.values = new Object[capacity];
    }
}
