// Stand-in for Hilt's generated singleton component, the parent of the retained components.
package unnamed;

/** Stand-in for Hilt's generated singleton component, the parent of the retained components. */
public class ParentHolder {
    public final android.content.Context applicationContext;

    public ParentHolder(android.content.Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
