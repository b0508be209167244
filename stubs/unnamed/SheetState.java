// Stand-in for Compose material3's SheetState under its own name (see SheetHolder and
// SheetStateHolder): hide moves the sheet to Hidden.
package unnamed;

public class SheetState extends SheetStateHolder {
    public SheetState(SheetValue initial) {
        super(initial);
    }

    public void hide() {
        currentValue.setValue(SheetValue.Hidden);
    }

    public boolean isVisible() {
        return currentValue.getValue() != SheetValue.Hidden;
    }
}
