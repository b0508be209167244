// Stand-in for the restart lambda of PopupSupport.PopupContent under the name PopupContentRestarter:
// recomposing its scope calls PopupContent again with the same arguments.
package unnamed;

/**
 * Calls PopupSupport.PopupContent again with the stored arguments, the given composer and changed
 * flags, with bit 1 set, passed through Bits.updateChangedFlags.
 */
public final class PopupContentRestarter implements SuspendBiFunction {
    final PositionProvider positionProvider;
    final Computable onDismissRequest;
    final WindowFlags properties;
    final Dispatcher content;
    final int changed;
    final int defaults;

    public PopupContentRestarter(PositionProvider positionProvider, Computable onDismissRequest, WindowFlags properties, Dispatcher content,
            int changed, int defaults) {
        this.positionProvider = positionProvider;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PopupSupport.PopupContent(positionProvider, onDismissRequest, properties, content, (Composer) composer, Bits.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
