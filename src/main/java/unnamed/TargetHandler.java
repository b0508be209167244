package unnamed;

/** What DelayedUpdater hands the target to once its delay is over. */
public interface TargetHandler {
    void handle(TargetValue target);
}
