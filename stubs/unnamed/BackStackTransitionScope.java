// Stand-in for an AnimatedContent transition scope over back-stack entries: getTargetState()
// is the entry being shown (the target state).
package unnamed;

public class BackStackTransitionScope {
    public final Object target;

    public BackStackTransitionScope(Object target) {
        this.target = target;
    }

    public Object getTargetState() {
        return target;
    }
}
