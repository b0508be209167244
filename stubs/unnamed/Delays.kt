// Stand-in for kotlinx.coroutines.delay under the name suspendFor (DelayedUpdater.kt).
package unnamed

suspend fun suspendFor(millis: Long) = kotlinx.coroutines.delay(millis)
