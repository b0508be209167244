// Stand-in for kotlin.Function (the marker of every function object) under the name Box.
package unnamed;

public interface Box {
}
