// Stand-in for a value TaggedHolder's constructors take under the name ToolbarSpecA (only carried along).
package unnamed;

public interface ToolbarSpecA {
}
