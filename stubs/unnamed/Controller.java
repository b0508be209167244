// Stand-in for the controller that ActionDispatcher kind 25 starts on a target that has a count
// (ActionSuspend kind 28): it shows the target, suspending until done.
package unnamed;

public interface Controller {
    Object show(Target target, KotlinContinuation continuation);
}
