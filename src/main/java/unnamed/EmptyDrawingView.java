/*
 * A DrawingView whose dispatchDraw and dispatchGetDisplayList are empty, so those calls draw
 * nothing for its children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class EmptyDrawingView extends DrawingView {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public EmptyDrawingView(Context context) {
        super(context);
    }
}
