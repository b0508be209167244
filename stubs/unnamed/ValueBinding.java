// Stand-in for Compose animation-core's TransitionState (MutableTransitionState) under the name
// ValueBinding, as AnimatedContent reads it from its transition: the state it is in now.
package unnamed;

public interface ValueBinding {
    Object getCurrent();
}
