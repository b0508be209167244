// Stand-in for Compose UI's DrawModifierNode: a node that draws in its layout node's area; it
// calls drawContent on the scope to draw what lies inside it.
package unnamed;

public interface DrawModifierNode {
    void draw(DrawScope scope);
}
