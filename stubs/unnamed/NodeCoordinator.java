// Stand-in for Compose UI's NodeCoordinator (LayoutNodeWrapper): one layer of a layout node's
// measuring and drawing. The innermost coordinator measures the layout node's children with its
// measure policy; each layout modifier node (a PlaceableFactory) of the chain wraps the layers
// inside it. A coordinator has the size it was measured at, the position it was placed at (in its
// outer layer, or in the parent layout node for the outermost), and draws the draw nodes that
// belong to it around what lies inside it.
package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NodeCoordinator extends MeasureOwner implements Measurable, Coordinator, PlacementCoordinates {
    public final LayoutNode layoutNode;
    /** The layer inside this one, or null for the innermost. */
    public NodeCoordinator wrapped;
    /** The layer outside this one, or null for the outermost. */
    public NodeCoordinator wrappedBy;
    /** The layout modifier node this layer measures with, or null for the innermost. */
    public PlaceableFactory layoutModifier;
    /** The draw nodes drawn in this layer, outermost first. */
    public final List<DrawModifierNode> drawNodes = new ArrayList<>();

    public int width;
    public int height;
    public int x;
    public int y;
    public boolean isPlaced;
    public MeasureResultSize measureResult;
    public long lastConstraints;
    /** Set while the next measure must run even under the same constraints. */
    public boolean measureInvalid = true;
    /** The graphics layer this layer draws in, or null. */
    public NodeLayer layer;

    private final Scope scope = new Scope();
    private final LayerPlaceable placeable = new LayerPlaceable();

    public NodeCoordinator(LayoutNode layoutNode, PlaceableFactory layoutModifier) {
        this.layoutNode = layoutNode;
        this.layoutModifier = layoutModifier;
        this.tailNode = layoutNode.nodes.sentinel;
    }

    @Override
    public long getLocalPosition(long relative) {
        long root = positionInRoot();
        return PackedOffset.pack(PackedOffset.getX(root) + PackedOffset.getX(relative), PackedOffset.getY(root) + PackedOffset.getY(relative));
    }

    public LayoutScope getMeasureScope() {
        return scope;
    }

    @Override
    public Placeable measure(long constraints) {
        if (measureInvalid || lastConstraints != constraints || measureResult == null) {
            lastConstraints = constraints;
            MeasureResultSize result;
            if (layoutModifier != null) {
                result = layoutModifier.createPlaceable(scope, wrapped, constraints);
            } else if (layoutNode.measurePolicy != null) {
                result = layoutNode.measurePolicy.measure(scope, layoutNode.children, constraints);
            } else {
                result = scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), null, null, null);
            }
            measureResult = result;
            width = Constraints.constrainWidth(constraints, result.getWidth());
            height = Constraints.constrainHeight(constraints, result.getHeight());
            measureInvalid = false;
        }
        placeable.width = width;
        placeable.height = height;
        return placeable;
    }

    /** Places this layer at x, y of the layer (or parent) outside it, and what lies inside it. */
    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        this.isPlaced = true;
        placementScope.parentWidth = width;
        placementScope.parentLayoutDirection = layoutNode.layoutDirection;
        if (measureResult instanceof MeasureResult) {
            ((MeasureResult) measureResult).placeChildren();
        }
        if (wrappedBy == null) {
            layoutNode.onPlaced(x, y);
        }
    }

    /** Draws this layer at its position: its draw nodes around the inner layer (or the children). */
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.translate(x, y);
        if (layer != null) {
            layer.apply(canvas, width, height);
        }
        drawNode(canvas, 0);
        canvas.restoreToCount(save);
    }

    private void drawNode(final Canvas canvas, final int index) {
        if (index >= drawNodes.size()) {
            drawInside(canvas);
            return;
        }
        DrawScope drawScope = new DrawScope(canvas, PackedOffset.pack(width, height), layoutNode.density, layoutNode.layoutDirection);
        drawScope.content = () -> drawNode(canvas, index + 1);
        drawNodes.get(index).draw(drawScope);
    }

    private void drawInside(Canvas canvas) {
        if (wrapped != null) {
            wrapped.draw(canvas);
        } else {
            for (LayoutNode child : layoutNode.children) {
                if (child.isPlaced) {
                    child.draw(canvas);
                }
            }
        }
    }

    /** localToRoot: offset (a PackedOffset in this layer) in the root's coordinates (see Coordinator). */
    @Override
    public long toRoot(long offset) {
        long root = positionInRoot();
        return PackedOffset.pack(PackedOffset.getX(root) + PackedOffset.getX(offset), PackedOffset.getY(root) + PackedOffset.getY(offset));
    }

    /** The position of this layer's top-left corner in the root's coordinates (packed offset). */
    public long positionInRoot() {
        float px = 0;
        float py = 0;
        for (NodeCoordinator c = this; c != null; c = c.wrappedBy) {
            px += c.x;
            py += c.y;
        }
        if (layoutNode.parent != null) {
            long parent = layoutNode.parent.innerCoordinator.positionInRoot();
            px += PackedOffset.getX(parent);
            py += PackedOffset.getY(parent);
        }
        return PackedOffset.pack(px, py);
    }

    public long getSize() {
        return (long) width << 32 | (height & 0xffffffffL);
    }

    @Override
    public Object getParentData() {
        return layoutNode.parentData;
    }

    /**
     * Compose's default intrinsic width of a layout modifier (here padding, minimum size, size and
     * fill): the modifier measured with the width open and the height bounded, over what lies inside
     * it standing in at its own intrinsic width (kept within the constraints it is measured with).
     */
    private int measuredIntrinsicWidth(boolean max, int height) {
        final NodeCoordinator inner = wrapped;
        Measurable stand = new Measurable() {
            @Override
            public Placeable measure(long c) {
                int h = Constraints.maxHeight(c);
                int w = Constraints.constrainWidth(c, max ? inner.maxIntrinsicWidth(h) : inner.minIntrinsicWidth(h));
                return new Placeable(w, Constraints.hasBoundedHeight(c) ? h : 0) {
                    @Override
                    public void placeAt(int x, int y) {
                    }
                };
            }

            @Override
            public Object getParentData() {
                return inner.getParentData();
            }

            @Override
            public int minIntrinsicWidth(int h) {
                return inner.minIntrinsicWidth(h);
            }

            @Override
            public int maxIntrinsicWidth(int h) {
                return inner.maxIntrinsicWidth(h);
            }

            @Override
            public int minIntrinsicHeight(int w) {
                return inner.minIntrinsicHeight(w);
            }

            @Override
            public int maxIntrinsicHeight(int w) {
                return inner.maxIntrinsicHeight(w);
            }
        };
        return layoutModifier.createPlaceable(scope, stand, Constraints.pack(0, Constraints.Infinity, 0, height)).getWidth();
    }

    private boolean sizesByMeasuring() {
        return wrapped != null && (layoutModifier instanceof PaddingElement.Node || layoutModifier instanceof MinSizeElement.Node
                || layoutModifier instanceof SizeElement.Node || layoutModifier instanceof FillElement.Node);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        if (layoutModifier instanceof TextLayoutNode) {
            return ((TextLayoutNode) layoutModifier).intrinsicWidth(layoutNode.density, false);
        }
        if (sizesByMeasuring()) {
            return measuredIntrinsicWidth(false, height);
        }
        return wrapped != null ? wrapped.minIntrinsicWidth(height)
                : layoutNode.measurePolicy == null ? 0 : layoutNode.measurePolicy.minIntrinsicWidth(scope, layoutNode.children, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        // A text's width is its own, not that of what lies inside it.
        if (layoutModifier instanceof TextLayoutNode) {
            return ((TextLayoutNode) layoutModifier).intrinsicWidth(layoutNode.density, true);
        }
        if (sizesByMeasuring()) {
            return measuredIntrinsicWidth(true, height);
        }
        return wrapped != null ? wrapped.maxIntrinsicWidth(height)
                : layoutNode.measurePolicy == null ? 0 : layoutNode.measurePolicy.maxIntrinsicWidth(scope, layoutNode.children, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return wrapped != null ? wrapped.minIntrinsicHeight(width)
                : layoutNode.measurePolicy == null ? 0 : layoutNode.measurePolicy.minIntrinsicHeight(scope, layoutNode.children, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return wrapped != null ? wrapped.maxIntrinsicHeight(width)
                : layoutNode.measurePolicy == null ? 0 : layoutNode.measurePolicy.maxIntrinsicHeight(scope, layoutNode.children, width);
    }

    /** The placeable of this layer: placing it places the layer. */
    private final class LayerPlaceable extends Placeable {
        LayerPlaceable() {
            super(0, 0);
        }

        @Override
        public void placeAt(int x, int y) {
            NodeCoordinator.this.placeAt(x, y);
        }
    }

    /** The measure scope of this layer: the layout node's density and layout direction. */
    private final class Scope implements LayoutScope {
        @Override
        public float density() {
            return layoutNode.density.getDensity();
        }

        @Override
        public float fontScale() {
            return layoutNode.density.getFontScale();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return layoutNode.layoutDirection;
        }

        @Override
        public LayoutResult layout(int width, int height, Map alignmentLines, Continuation placementBlock, Continuation rulers) {
            final LayoutInfo info = new LayoutInfo(width, height, alignmentLines, rulers, placementBlock, NodeCoordinator.this);
            return new LayoutResult() {
                @Override
                public int getWidth() {
                    return info.getWidth();
                }

                @Override
                public int getHeight() {
                    return info.getHeight();
                }

                @Override
                public Map getAlignmentLines() {
                    return info.getAttributes();
                }

                @Override
                public void placeChildren() {
                    if (info.secondary != null) {
                        info.placeChildren();
                    }
                }
            };
        }
    }
}
