// Stand-in for a suspending loader under the name SourceLoader: load (continuation last) gives the
// loaded result.
package unnamed;

public interface SourceLoader {
    Object load(Object continuation);
}
