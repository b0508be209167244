// Stand-in for Compose foundation-layout's Box measure policy under the name LayoutPolicy (a
// BoxPolicy).
package unnamed;

public class LayoutPolicy extends BoxPolicy {
    public LayoutPolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
