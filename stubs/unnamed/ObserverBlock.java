// Stand-in for a merged group of the app's no-argument lambdas under the name ObserverBlock,
// picked by kind:
//  0: (AccessibilityState, AccessibilityManager) - unregisters the state's listeners from the
//     manager (the pause/dispose side of ActionDispatcher kind 1's registration).
//  10: (bounds provider, scope) - the rectangle to bring into view: what the provider gives.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class ObserverBlock implements Computable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ObserverBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 0: {
                AccessibilityTracker tracker = (AccessibilityTracker) first;
                AccessibilityManager manager = (AccessibilityManager) second;
                manager.removeAccessibilityStateChangeListener(tracker);
                if (tracker.touchState != null) {
                    manager.removeTouchExplorationStateChangeListener(tracker.touchState);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10:
                return first == null ? null : ((Computable) first).compute();
            default:
                throw new IllegalStateException("ObserverBlock kind " + kind);
        }
    }
}
