// Stand-in for Compose foundation's MutableInteractionSource under the name InteractionTracker (an
// InteractionSource).
package unnamed;

public class InteractionTracker extends InteractionSource {
}
