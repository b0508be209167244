// Stand-in for the press callback of Compose foundation's detectTapGestures: called with the
// position (packed Offset) when a pointer goes down.
package unnamed;

public interface PressInteraction {
    void onPress(long position);
}
