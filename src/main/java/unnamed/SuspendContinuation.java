package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendContinuation extends ContinuationBase {
  public Func savedFirst;
  public FlowCollector<Object> savedSecond;
  public Scope savedThird;
  public long savedLong;
  public Object result;
  public int label;

  // Stores the resume value, flags the continuation as resumed and re-enters the suspending function.
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in the sign bit, Integer.MIN_VALUE, sets only the top bit and leaves the lower 31
    // bits of label unchanged.
    this.label |= Integer.MIN_VALUE;
    return CoroutineUtils.execute(null, null, null, 0, this);
  }

  public SuspendContinuation(KotlinContinuation continuation) {
    super(continuation);
  }
}
