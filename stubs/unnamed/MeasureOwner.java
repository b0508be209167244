// Stand-in for the measuring side of a node coordinator (Compose's LookaheadCapablePlaceable) under
// the name MeasureOwner: the owner of the placement scope that its measure results place children with.
package unnamed;

public abstract class MeasureOwner extends LayoutNodeRef {
    public PlacementScope placementScope = new PlacementScope();
}
