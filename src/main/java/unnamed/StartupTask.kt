package unnamed

/**
 * Runs one of three gesture routines on [receiver], selected by [variant].
 */
class StartupTask(
    val receiver: PointerScope,
    val listener: TextDragObserver,
    val variant: Int
) : suspend (CoroutineScopeHandle) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeHandle) {
        // Any variant other than 0 or 1, negatives included, runs the DragGestureDetector.detectDragGestures routine.
        when (variant) {
            0 -> DestinationHierarchy.startRoutine(PressObservation(receiver, listener, null))
            1 -> TapGestureDetector.detectTapGestures(receiver, PressCallback(listener, null, 2))
            else -> DragGestureDetector.detectDragGestures(
                receiver,
                DragStartCallback(listener, 0),
                DragStopCallback(listener, 0),
                DragStopCallback(listener, 1),
                DragCallback(18, listener)
            )
        }
    }
}
