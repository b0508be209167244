// Stand-in for the receiver of a scrollable's fling under the name ScrollHelper: dispatch hands
// the axis velocity (as the scroll logic adjusted it) to its receiver.
package unnamed;

import java.util.function.Consumer;

public class ScrollHelper {
    public final Consumer<Object> receiver;

    public ScrollHelper(Consumer<Object> receiver) {
        this.receiver = receiver;
    }

    public static void dispatch(ScrollHelper helper, Object velocity) {
        helper.receiver.accept(velocity);
    }
}
