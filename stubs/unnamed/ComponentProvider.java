// Stand-in for Hilt's GeneratedComponentManager under the name ComponentProvider: it hands on to
// the object that holds (or provides) the component.
package unnamed;

public interface ComponentProvider {
    Object delegate();
}
