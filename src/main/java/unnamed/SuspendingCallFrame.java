/*
 * Resumes a suspended SuspendingCall: invokeSuspend records the resumed value in result, sets the
 * sign bit of state and calls receiver.call again with this frame as the continuation.
 */
package unnamed;

public final class SuspendingCallFrame extends BaseContinuation {
	public SuspendingCall owner;
	// the sign bit marks a call that is being resumed
	public int state;

	public final SuspendingCall receiver;
	public Object result;
	public Object spilled;

	public SuspendingCallFrame(SuspendingCall call, KotlinContinuation completion) {
		super(completion);
		this.receiver = call;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.state |= Integer.MIN_VALUE;
		return this.receiver.call(null, this);
	}
}
