// Stand-in for the tap callback of Compose foundation's detectTapGestures: called with the position
// (packed Offset) where a press was released inside the element.
package unnamed;

public interface TapHandler {
    void onTap(long position);
}
