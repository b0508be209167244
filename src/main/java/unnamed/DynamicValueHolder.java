/*
 * Wraps a BrushRef and returns its current value on each getValue call, ignoring the map passed
 * in; equality is by identity of that reference.
 */
package unnamed;

public final class DynamicValueHolder extends ValueSource {
  public final BrushRef state;

  public DynamicValueHolder(BrushRef state) {
    this.state = state;
  }

  @Override
  public Object getValue(LocalValueMap map) {
    return state.getValue();
  }

  @Override
  public boolean equals(Object other) {
    // Equal only when both holders hold the very same BrushRef object, compared with ==.
    return this == other || other instanceof DynamicValueHolder && state == ((DynamicValueHolder)other).state;
  }

  @Override
  public int hashCode() {
    return state.hashCode();
  }

  @Override
  public String toString() {
    return "DynamicValueHolder(state=" + state + ")";
  }
}
