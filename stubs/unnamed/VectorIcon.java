// Stand-in for Compose's ImageVector under the name VectorIcon: a named vector image of a default
// size in dp, its viewport, tint and the filled paths that draw it.
package unnamed;

import java.util.List;

public final class VectorIcon {
    /** One filled path of the image: its commands and the brush it is filled with. */
    public static final class VectorPath {
        public final List<PathCommand> nodes;
        public final Object fill;
        public final int fillType;

        public VectorPath(List<PathCommand> nodes, Object fill, int fillType) {
            this.nodes = nodes;
            this.fill = fill;
            this.fillType = fillType;
        }
    }

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<VectorPath> paths;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, List<VectorPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }
}
