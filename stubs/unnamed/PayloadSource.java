// Stand-in for the value source of a NamedEntry under the name PayloadSource.
package unnamed;

public interface PayloadSource {
    Object get();
}
