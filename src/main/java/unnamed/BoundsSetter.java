/*
 * A one-argument callback that copies the owner node's packed offset into a position target's x
 * and y, then returns Unit. The kind given at construction picks where the offset is read from.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class BoundsSetter extends Lambda implements UnaryCallback {
    public final int kind;
    public final PositionedNode owner;

    public BoundsSetter(PositionedNode node, int i) {
        super(1);
        this.kind = i;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = UnitResult.INSTANCE;
        PositionedNode node = this.owner;
        // Kind 0 reads the offset through getOffset(); any other kind reads the packed value held
        // by offsetState. getClass() throws on a null target before anything is set.
        switch (i) {
            case 0:
                PositionTarget target = (PositionTarget) obj;
                target.getClass();
                target.setX(PackedOffset.xOf(node.getOffset()));
                target.setY(PackedOffset.yOf(node.getOffset()));
                return unit;
            default:
                PositionTarget stateTarget = (PositionTarget) obj;
                stateTarget.getClass();
                stateTarget.setX(PackedOffset.xOf(((PackedOffset) node.offsetState.getValue()).value));
                stateTarget.setY(PackedOffset.yOf(((PackedOffset) node.offsetState.getValue()).value));
                return unit;
        }
    }
}
