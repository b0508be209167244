// Stand-in for Compose foundation's IndicationNodeFactory under the name DragHandler (an Indication,
// see DraggableState).
package unnamed;

public interface DragHandler extends DraggableState {
}
