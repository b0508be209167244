package unnamed;

/** The holder of the two targets DelayedUpdater records (choice 0: primary, else secondary). */
public class TargetOwner {
    public TargetValue primaryTarget;
    public TargetValue secondaryTarget;
}
