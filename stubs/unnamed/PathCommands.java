// Stand-in for Compose's vector PathBuilder under the name PathCommands: collects the commands of
// a vector path (absolute and relative moves, lines, cubics, closes) in nodes, as written.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathCommands {
    public final List<PathCommand> nodes = new ArrayList<>();

    /** The constructor with its defaults mask; it takes no values. */
    public PathCommands(int defaultsMask) {
    }

    public PathCommands moveTo(float x, float y) {
        nodes.add(new MoveCommand(x, y));
        return this;
    }

    public PathCommands lineTo(float x, float y) {
        nodes.add(new LineCommand(x, y));
        return this;
    }

    public PathCommands lineToRelative(float dx, float dy) {
        nodes.add(new RelLineCommand(dx, dy));
        return this;
    }

    public PathCommands horizontalLineTo(float x) {
        nodes.add(new HorizontalCommand(x));
        return this;
    }

    public PathCommands horizontalLineToRelative(float dx) {
        nodes.add(new RelHorizontalCommand(dx));
        return this;
    }

    public PathCommands verticalLineTo(float y) {
        nodes.add(new VerticalCommand(y));
        return this;
    }

    public PathCommands verticalLineToRelative(float dy) {
        nodes.add(new RelVerticalCommand(dy));
        return this;
    }

    public PathCommands curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelCubicCommand(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    public PathCommands reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new RelSmoothCubicCommand(dx1, dy1, dx2, dy2));
        return this;
    }

    public PathCommands close() {
        nodes.add(CloseCommand.INSTANCE);
        return this;
    }
}
