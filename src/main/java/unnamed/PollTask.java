/*
 * Polls a TimedRun: until it is finished, each call refreshes it, advances the TimerState's
 * elapsed time from the run's clock, and marks it finished once isWithin(startTime, elapsed +
 * offset) is false.
 */
package unnamed;

public final class PollTask implements Pollable {
  public final Object source;
  public final Object timer;

  public PollTask(Object source, Object timer) {
    this.source = source;
    this.timer = timer;
  }

  @Override
  public boolean poll() {
    // The fields are declared as Object, so a value of any other type fails this cast with
    // ClassCastException.
    TimedRun source = (TimedRun) this.source;
    TimerState timer = (TimerState) this.timer;
    if (!source.finished) {
      source.refresh();
      long now = TimerState.advance(source.clock, timer.elapsed);
      timer.elapsed = now;
      long deadline = now + timer.offset;
      source.finished = !source.isWithin(source.startTime, deadline);
    }

    return source.finished;
  }
}
