/*
 * Two-argument callback that captures the settings of one render call and replays them into
 * ComposableContent.render with the Composer it receives as its first argument. It returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class ApplyChangesLambda implements SuspendBiFunction {
    public final boolean $forceRecomposeScopes;
    public final Computable $invalidateGroupsWithKey;
    public final Flow $modifiedValues;
    public final SuspendBiFunction $pausable;
    public final long $requesterId;
    public final long $stageId;
    public final boolean $yield;

    public ApplyChangesLambda(boolean forceRecomposeScopes, Computable invalidateGroupsWithKey, Flow modifiedValues, boolean shouldYield, SuspendBiFunction pausable, long stageId, long requesterId, int changed) {
        this.$forceRecomposeScopes = forceRecomposeScopes;
        this.$invalidateGroupsWithKey = invalidateGroupsWithKey;
        this.$modifiedValues = modifiedValues;
        this.$yield = shouldYield;
        this.$pausable = pausable;
        this.$stageId = stageId;
        this.$requesterId = requesterId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask comes from a fixed constant passed through Bits.updateChangedFlags, so
        // every replay reports the same flags whatever arrives in obj2.
        ComposableContent.render(this.$forceRecomposeScopes, this.$invalidateGroupsWithKey, this.$modifiedValues, this.$yield, this.$pausable, this.$stageId, this.$requesterId, composer, Bits.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
