// Stand-in for the receiver of navigation commands (ActionDispatcher kind 7, ActionSuspend kind 6):
// carries a command out, suspending until done.
package unnamed;

public interface NavigationHost {
    Object execute(Command command, KotlinContinuation continuation);
}
