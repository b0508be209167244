// Stand-in for the save half of the saveable-state holder's Saver (ComposeUtils2.ProvideThemeContent, kind 27):
// a holder is saved as the map of the states it keeps by key.
package unnamed;

public final class SaverConverter implements BinaryFunction {
    public final int kind;

    public SaverConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object holder) {
        return ((Binder) holder).savedStates;
    }
}
