/*
 * Waits UpdateDelay.millis, hands target to handler, then stores it as obj's primary target if
 * choice is 0, else secondary.
 */
package unnamed

class DelayedUpdater(val handler: TargetHandler, val target: TargetValue, val obj: TargetOwner, val choice: Int) {
    suspend fun update() {
        suspendFor(UpdateDelay.millis)
        handler.handle(target)
        when(choice) {
            0 -> obj.primaryTarget = target
            else -> obj.secondaryTarget = target
        }
    }
}
