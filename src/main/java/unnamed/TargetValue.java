package unnamed;

/** A value DelayedUpdater hands on and records as its owner's primary or secondary target. */
public class TargetValue {
    public final Object value;

    public TargetValue(Object value) {
        this.value = value;
    }
}
