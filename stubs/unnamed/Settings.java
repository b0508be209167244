// Stand-in for the placement settings ActionDispatcher kind 8 places a child with: theme is the
// layer (z index) it is placed in.
package unnamed;

public class Settings {
    public float theme;
}
