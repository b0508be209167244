// Stand-in for Compose UI's ComposeUiNode setters under the name UiConstants: each sets one
// property of the layout node just emitted (setter(node, value), run by Composer.apply).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiConstants {
    private UiConstants() {
    }

    public static final Function2<Object, Object, Unit> setMeasurePolicy = (node, policy) -> {
        ((LayoutNode) node).setMeasurePolicy((IntrinsicMeasurePolicy) policy);
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Unit> setLocalMap = (node, locals) -> {
        ((LayoutNode) node).compositionLocalMap = (LocalValueMap) locals;
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Unit> setCompositeKeyHash = (node, hash) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) hash;
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Unit> setModifier = (node, modifier) -> {
        ((LayoutNode) node).setModifier((UiModifier) modifier);
        return Unit.INSTANCE;
    };

    /** Alignment.CenterHorizontally, CenterVertically, Start, Top and Center (ReaderUtils2's settings screens). */
    public static final HorizontalAlign alignCenterHorizontally = new BiasAlign(0.0F, 0.0F);
    public static final VerticalAlign alignCenterVertically = new BiasAlign(0.0F, 0.0F);
    public static final HorizontalAlign alignStart = new BiasAlign(-1.0F, 0.0F);
    public static final VerticalAlign alignTop = new BiasAlign(0.0F, -1.0F);
    public static final BoxAlign alignCenter = new BiasAlign(0.0F, 0.0F);
}
