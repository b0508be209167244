// Stand-in for the graphics layer scope's translation setters (GraphicsLayerScope.translationX/Y)
// under the name PositionTarget; NodeLayer is one.
package unnamed;

public interface PositionTarget {
    void setX(float x);

    void setY(float y);
}
