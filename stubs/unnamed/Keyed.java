// Stand-in for a keyed entry: something that carries a key function.
package unnamed;

public interface Keyed {
    KeyFunction getKey();
}
