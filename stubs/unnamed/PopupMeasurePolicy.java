// Stand-in for Compose UI's Popup layout measure policy under the name PopupMeasurePolicy (kind 0):
// the popup's layout in the calling composition takes no room (0 x 0); measuring it tells the popup
// layout the parent's layout direction.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PopupMeasurePolicy implements IntrinsicMeasurePolicy {
    public final int kind;
    public final PopupLayout popupLayout;
    public final LayoutDirection layoutDirection;

    public PopupMeasurePolicy(int kind, PopupLayout popupLayout, LayoutDirection layoutDirection) {
        this.kind = kind;
        this.popupLayout = popupLayout;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public MeasureResultSize measure(NodeMeasureScope scope, List measurables, long constraints) {
        popupLayout.parentLayoutDirection = layoutDirection;
        return ((LayoutScope) scope).layout(0, 0, Collections.emptyMap(), placementScope -> kotlin.Unit.INSTANCE, null);
    }
}
