// Stand-in for the factory type that PathFactory is (with ValueProvider); no members are called.
package unnamed;

public interface ValueFactory {
}
