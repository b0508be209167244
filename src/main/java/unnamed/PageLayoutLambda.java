/*
 * Layout lambda that measures its single child with the incoming constraints and lays out at the
 * child's size. During lookahead it reports a 0 by 0 size unless pageProvider returns true for the
 * stateHolder's current state. The measured result is placed by a ViewportLambda.
 */
package unnamed;

public final class PageLayoutLambda extends FunctionImpl implements Function3 {
    public final Continuation pageProvider;

    public final Transition stateHolder;

    public PageLayoutLambda(Continuation pageProvider, Transition stateHolder) {
        super(3);
        this.pageProvider = pageProvider;
        this.stateHolder = stateHolder;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object measureScope, Object object2, Object object3) {
        Scope scope = (Scope) measureScope;
        LayoutCoordinates coordinates = (LayoutCoordinates) object2;
        VResult placeable = coordinates.measure(((Constraints) object3).value);
        long size;
        if (scope.isLookingAhead()) {
            // The state is read only during lookahead. Outside lookahead the measured size is used
            // as is.
            Object state = stateHolder.state.getValue();
            // during lookahead the size is zero unless the predicate accepts the current state
            if (!(Boolean) pageProvider.invoke(state)) {
                size = 0L;
            } else {
                // Width goes in the high 32 bits and height in the low 32 bits. The mask keeps
                // height's sign bit out of the width half.
                size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            }
        } else {
            size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
        }

        // Unpacks the size again. For a size of 0 both values are 0, so the layout is empty while
        // the measured child is still handed to the placement lambda.
        int width = (int) (size >> 32);
        int height = (int) (4294967295L & size);
        ViewportLambda viewportLambda = new ViewportLambda(placeable, 0);
        return scope.layout(width, height, Constants.EMPTY, viewportLambda);

    }
}
