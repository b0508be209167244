// Stand-in for the scope an animated transition runs in (kept by SuspendTransition across suspensions); no member is called.
package unnamed;

public interface TransitionScope {
}
