// Stand-in for Compose foundation's Indication under the name DraggableState: the visual effect a
// clickable shows for its interactions (this build draws none).
package unnamed;

public interface DraggableState {
}
