// Joins for the names BookLoaderCoroutine.kt gives kotlin and kotlinx.coroutines classes: it names
// them without type arguments (Channel, FlowCollector, ProducerScope, ObjectRef, SnapshotStateList)
// and calls their suspend members Java-style, with its own frame as the last argument. Each
// extension starts the real suspend call with that frame as its continuation and returns
// COROUTINE_SUSPENDED or the result.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias Channel = kotlinx.coroutines.channels.Channel<Any?>
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias ProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias SnapshotStateList = SnapshotList

@Suppress("UNCHECKED_CAST")
internal fun callSuspending(frame: Continuation<*>?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)

/** Sends Unit to a channel without waiting (a change signal); other listeners are ignored. */
@Suppress("UNCHECKED_CAST")
fun signal(listener: Any?) {
    (listener as? kotlinx.coroutines.channels.SendChannel<Any?>)?.trySend(kotlin.Unit)
}

/** The channel's next element if one is waiting (tryReceive), else null. */
@Suppress("UNCHECKED_CAST")
fun poll(channel: Any?): Any? =
    (channel as kotlinx.coroutines.channels.ReceiveChannel<Any?>).tryReceive().getOrNull()

/** receive() called with the caller's frame. */
fun kotlinx.coroutines.channels.ReceiveChannel<Any?>.receive(frame: Continuation<*>?): Any? =
    callSuspending(frame) { receive() }

/** emit(value) called with the caller's frame. */
fun kotlinx.coroutines.flow.FlowCollector<Any?>.emit(value: Any?, frame: Continuation<*>?): Any? =
    callSuspending(frame) { emit(value) }

/** collect(collector) called with the caller's frame. */
fun kotlinx.coroutines.flow.Flow<Any?>.collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, frame: Continuation<*>?): Any? =
    callSuspending(frame) { collect(collector) }

/** Where the code keeps a flow (the back events) under the name Flow: it collects it as the flow it is. */
@Suppress("UNCHECKED_CAST")
fun Flow.collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, frame: Continuation<*>?): Any? =
    (this as kotlinx.coroutines.flow.Flow<Any?>).collect(collector, frame)

/** The one-float animation vector (AnimationVector1D) made under its base class's name. */
fun AnimationVector(value: Float): AnimationVector = VectorValue(value)

