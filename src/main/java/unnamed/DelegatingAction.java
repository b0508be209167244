/*
 * Stores one drawing call's arguments and replays them through either a Bindings or a
 * ShapeRenderer, depending on which constructor built it. Each constructor fixes mode and target,
 * and invoke picks the delegate method from mode. The trailing int parameter of both constructors
 * is not stored.
 */
package unnamed;
import kotlin.Unit;

public final class DelegatingAction implements SuspendBiFunction {
    /**
     * 0 means target is a Bindings and is drawn with draw; 1 means target is a ShapeRenderer and
     * is drawn with render.
     */
    public final int mode;
    public final Object target;
    public final Flow modifier;
    public final float offsetX;
    public final float offsetY;
    public final long timestamp;
    public final OutlineShape shape;

    public DelegatingAction(Bindings action, Flow modifier, float offsetX, float offsetY, OutlineShape shape, long timestamp, int unused) {
        this.mode = 0;
        this.target = action;
        this.modifier = modifier;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
        this.timestamp = timestamp;
    }

    /**
     * The parameter order differs from the Bindings constructor: timestamp comes before shape
     * here.
     */
    public DelegatingAction(ShapeRenderer renderer, Flow modifier, float offsetX, float offsetY, long timestamp, OutlineShape shape, int unused) {
        this.mode = 1;
        this.target = renderer;
        this.modifier = modifier;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.timestamp = timestamp;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        Object local = this.target;

        // Only mode 0 has its own case, so any other value takes the default branch and casts
        // target to ShapeRenderer.
        switch (mode) {
            case 0: {
                Bindings delegate = (Bindings) local;
                Composer unwrapped = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = Bits.updateChangedFlags(196609);
                delegate.draw(this.offsetX, this.offsetY, flags, this.timestamp, unwrapped, this.modifier, this.shape);
                break;
            }

            default: {
                ShapeRenderer delegate = (ShapeRenderer) local;
                Composer unwrapped = (Composer) composer;
                ((Integer) changed).getClass();
                // This branch passes a different fixed constant to Bits.updateChangedFlags than
                // the mode 0 branch.
                int flags = Bits.updateChangedFlags(196657);
                delegate.render(this.offsetX, this.offsetY, flags, this.timestamp, unwrapped, this.modifier, this.shape);
                break;
            }
        }

        return result;
    }
}
