// Stand-in for a pull-to-refresh state holder under the name PullRefreshStateHolder: model.position is the
// indicator's current offset in pixels (NaN before it is laid out).
package unnamed;

public class PullRefreshStateHolder {
    /** The indicator's offset. */
    public interface Position {
        float current();
    }

    public static class Model {
        public Position position;
    }

    public Model model;
}
