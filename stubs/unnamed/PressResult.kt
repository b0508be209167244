// Stand-in for Compose foundation's press outcome of a tap gesture: released (with the up change),
// cancelled, or a deep press.
package unnamed

sealed class PressResult

object PressCancelled : PressResult()

object DeepPress : PressResult()

class PressReleased(val change: PointerChange) : PressResult()
