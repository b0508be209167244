// Stand-in for lifecycle-viewmodel-savedstate's OnRecreation: made by the Recreator after the owner is recreated.
package unnamed;

/**
 * Stand-in for lifecycle-viewmodel-savedstate's OnRecreation: made by the Recreator after the owner
 * is recreated. The app's view models keep no SavedStateHandle, so there are no handles to attach again.
 */
public class Recreatable {
    public Recreatable() {
    }

    public void onRecreated(Object owner) {
    }
}
