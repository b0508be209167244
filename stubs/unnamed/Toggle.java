// Stand-in for a pair of boolean states under the name Toggle (e.g. pressed and focused): a
// highlight is shown while either is true.
package unnamed;

public class Toggle {
    public final ValueAccessor primaryActive;
    public final ValueAccessor secondaryActive;

    public Toggle(ValueAccessor primaryActive, ValueAccessor secondaryActive) {
        this.primaryActive = primaryActive;
        this.secondaryActive = secondaryActive;
    }
}
