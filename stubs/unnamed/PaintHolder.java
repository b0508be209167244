// Stand-in for a node that keeps the outline it last made under the name PaintHolder.
package unnamed;

public class PaintHolder {
    public PaintSource paintSource;
}
