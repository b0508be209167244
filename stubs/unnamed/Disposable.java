// Stand-in for a handle that releases something once, under the name Disposable.
package unnamed;

public interface Disposable {
    void dispose();
}
