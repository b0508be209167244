// Stand-in for a value TaggedHolder's constructors take under the name PrimarySource (only carried along).
package unnamed;

public interface PrimarySource {
}
