// Stand-in for a value TaggedHolder's constructors take under the name SecondarySource (only carried along).
package unnamed;

public interface SecondarySource {
}
