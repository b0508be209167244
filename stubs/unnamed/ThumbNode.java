// Stand-in for the node of a slider/scrollbar thumb: the orientation it moves in.
package unnamed;

public class ThumbNode {
    public Orientation orientation = Orientation.Vertical;
}
