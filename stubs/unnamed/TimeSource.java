// Stand-in for a lazily read long value (an extent) under the name TimeSource.
package unnamed;

public interface TimeSource {
    long getExtent();
}
