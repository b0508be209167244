package unnamed

/**
 * Runs one of three gesture routines on [receiver], selected by [variant].
 */
class StartupTask(
    val receiver: qk2,
    val listener: jh3,
    val variant: Int
) : suspend (CoroutineScopeHandle) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeHandle) {
        // Any variant other than 0 or 1, negatives included, runs the jj0.detectDragGestures routine.
        when (variant) {
            0 -> DestinationHierarchy.startRoutine(tj(receiver, listener, null))
            1 -> k40.detectTapGestures(receiver, wf0(listener, null, 2))
            else -> jj0.detectDragGestures(
                receiver,
                ks1(listener, 0),
                ls1(listener, 0),
                ls1(listener, 1),
                w(18, listener)
            )
        }
    }
}
