/*
 * Holds every argument of one Dialogs.show call so the call can be made later through the
 * two-argument ClickHandler invoke, which supplies the Composer and a changed value. The
 * constructor stores the fourteen values once. invoke then adds the composer, turns the two stored
 * flag ints into the final flag arguments and forwards everything in a fixed order.
 */
package unnamed;
import kotlin.Unit;

public final class ActionContentWrapper implements ClickHandler {
    public final CellRenderer cellRenderer;
    public final Flow flow;
    public final ClickHandler clickHandlerA;
    public final ClickHandler clickHandlerB;
    public final ClickHandler clickHandlerC;
    public final SurfaceShape layout;
    public final long minValue;
    public final long maxValue;
    public final long stepValue;
    public final long initialValue;
    public final InheritMarker inheritance;
    public final int changedBits;
    public final int defaultBits;
    public final Computable computable;

    /**
     * The parameter list puts computable first, although its field is declared last. Callers must
     * follow this parameter order, not the field order.
     */
    public ActionContentWrapper(Computable computable, CellRenderer cellRenderer, Flow flow, ClickHandler clickHandlerA, ClickHandler clickHandlerB, ClickHandler clickHandlerC, SurfaceShape layout, long minValue, long maxValue, long stepValue, long initialValue, InheritMarker inheritance, int changedBits, int defaultBits) {
        this.computable = computable;
        this.cellRenderer = cellRenderer;
        this.flow = flow;
        this.clickHandlerA = clickHandlerA;
        this.clickHandlerB = clickHandlerB;
        this.clickHandlerC = clickHandlerC;
        this.layout = layout;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stepValue = stepValue;
        this.initialValue = initialValue;
        this.inheritance = inheritance;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is forced on before conversion, so changedBits 0x30 becomes 0x31. defaultBits is
        // converted as stored.
        int n = Composables.updateChangedFlags(changedBits | 1);
        int n2 = Composables.updateChangedFlags(defaultBits);
        Dialogs.show(computable, cellRenderer, flow, clickHandlerA, clickHandlerB, clickHandlerC, layout, minValue, maxValue, stepValue, initialValue, inheritance, composer, n, n2);
        return Unit.INSTANCE;
    }
}
