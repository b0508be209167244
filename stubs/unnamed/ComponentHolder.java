// Stand-in for Hilt's generated-component marker under the name ComponentHolder: an object that is
// itself the component that entry points are cast from.
package unnamed;

public interface ComponentHolder {
}
