// Stand-in for a source handed to an initializer or effect (the caller's context object).
package unnamed;

/** Stand-in for a source handed to an initializer or effect (the caller's context object). */
public interface Source {
}
