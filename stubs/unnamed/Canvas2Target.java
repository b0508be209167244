// Stand-in for Compose UI's Placeable under the name Canvas2Target (the measured content a scroll
// layout places): a Placeable.
package unnamed;

public abstract class Canvas2Target extends Placeable {
    protected Canvas2Target(int width, int height) {
        super(width, height);
    }
}
