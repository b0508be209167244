/*
 * Reacts to events for an Android view hosted in a layout node; the constructor's kind picks the
 * reaction, and invoke always returns Unit. Kind 0 takes new coordinates, refreshes the holder's
 * screen location and size, and re-sends window insets on change. Kind 1 attaches the holder to a
 * ComposeHostView owner, and any other kind only makes the CommonUtilsKt.DefaultContentColor call.
 */
package unnamed;
import kotlin.Unit;

import android.view.View;
import android.view.WindowInsets;

public final class LayoutNodeCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AndroidViewHolder holder;
    public final LayoutNode layoutNode;

    public LayoutNodeCallback(AndroidViewHolder androidViewHolder, LayoutNode layoutNode, int kind) {
        this.kind = kind;
        this.holder = androidViewHolder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        LayoutNode layoutNode = this.layoutNode;
        AndroidViewHolder androidViewHolder = this.holder;
        switch (kind) {
            case 0:
                PlacementCoordinates coordinates = (PlacementCoordinates) input;
                CommonUtilsKt.DefaultContentColor(androidViewHolder, layoutNode);
                ((ComposeHostView) androidViewHolder.owner).layoutChanged = true;
                int[] location = androidViewHolder.location;
                // The old coordinates are copied out first because getLocationOnScreen overwrites
                // the same location array in place.
                int previousX = location[0];
                int previousY = location[1];
                androidViewHolder.view.getLocationOnScreen(location);
                // Size is a packed long compared with TimeUtils.areEqual; the holder keeps the new
                // value whether or not insets are re-sent.
                long previousSize = androidViewHolder.size;
                long newSize = coordinates.getSize();
                androidViewHolder.size = newSize;
                InsetsSnapshot insetsSnapshot = androidViewHolder.insets;
                // Re-dispatch insets when the view moved or was resized
                if (insetsSnapshot != null && (previousX != location[0] || previousY != location[1] || !TimeUtils.areEqual(previousSize, newSize))) {
                    // A null snapshot or a null conversion result sends nothing.
                    WindowInsets windowInsets = androidViewHolder.toCompatInsets(insetsSnapshot).toWindowInsets();
                    if (windowInsets != null) {
                        androidViewHolder.view.dispatchApplyWindowInsets(windowInsets);
                    }
                }
                break;
            case 1:
                ViewOwner viewOwner = (ViewOwner) input;
                View hostedView = androidViewHolder.view;
                // Owners that are not a ComposeHostView skip registration, but the hosted view is
                // still put into the holder below.
                ComposeHostView composeHostView = viewOwner instanceof ComposeHostView ? (ComposeHostView) viewOwner : null;
                if (composeHostView != null) {
                    AndroidContainerView androidContainerView = composeHostView.containerView;
                    // The container view is created once per host, added as the last child (index
                    // -1) and followed by requestLayout; later holders reuse it.
                    if (androidContainerView == null) {
                        androidContainerView = new AndroidContainerView(composeHostView.getContext());
                        composeHostView.containerView = androidContainerView;
                        composeHostView.addView(androidContainerView, -1);
                        composeHostView.requestLayout();
                    }
                    // Both maps are filled, holder to node and node to holder, so lookups work in
                    // either direction.
                    androidContainerView.getHolderToLayoutNode().put(androidViewHolder, layoutNode);
                    androidContainerView.addView(androidViewHolder);
                    androidContainerView.getLayoutNodeToHolder().put(layoutNode, androidViewHolder);
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, which keeps the holder in the
                    // accessibility tree.
                    androidViewHolder.setImportantForAccessibility(1);
                    ViewUtils.installDelegate(androidViewHolder, new HolderListener(composeHostView, layoutNode, composeHostView, androidContainerView));
                }
                // Adding only when the holder is not already the parent avoids a second add on a
                // repeated attach, which ViewGroup.addView rejects for a child that has a parent.
                if (hostedView.getParent() != androidViewHolder) {
                    androidViewHolder.addView(hostedView);
                }
                break;
            default:
                PlacementScopeCalls canvas2 = (PlacementScopeCalls) input;
                CommonUtilsKt.DefaultContentColor(androidViewHolder, layoutNode);
                break;
        }
        return unit;
    }
}
