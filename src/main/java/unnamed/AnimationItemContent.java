/*
 * Holds the arguments of one call to ItemComposables.content and replays that call with the same
 * arguments each time it is invoked with a composer. The object is a two-argument function, so it
 * can be stored and run again later without the caller keeping those arguments itself.
 */
package unnamed;
import kotlin.Unit;

public final class AnimationItemContent extends FunctionImpl implements SuspendBiFunction {
    public final ContentKey contentKey;
    public final Long duration;
    public final Flow content;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Dispatcher transitionSpec;
    public final int flags;

    public AnimationItemContent(ContentKey contentKey, Long duration, Flow content, boolean flagOne, boolean flagTwo, Dispatcher transitionSpec, int flags) {
        super(2);
        this.contentKey = contentKey;
        this.duration = duration;
        this.content = content;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.transitionSpec = transitionSpec;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer unwrapped = (Composer) composer;
        ((Number) changed).intValue();
        // Bit 0 is set in the stored flags before Bits.updateChangedFlags transforms them, so the
        // replayed call sees that bit set whatever flags were stored.
        int updatedFlags = Bits.updateChangedFlags(this.flags | 1);
        ItemComposables.content(this.contentKey, this.duration, this.content, this.flagOne, this.flagTwo, this.transitionSpec, unwrapped, updatedFlags);
        return Unit.INSTANCE;
    }
}
