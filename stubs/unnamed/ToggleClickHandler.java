// Stand-in for the checkbox's click lambda under the name ToggleClickHandler: a click hands the
// opposite of checked to onCheckedChange.
package unnamed;

public final class ToggleClickHandler implements Action {
    public final Callback onCheckedChange;
    public final boolean checked;
    public final int kind;

    public ToggleClickHandler(Callback onCheckedChange, boolean checked, int kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public void run() {
        onCheckedChange.invoke(!checked);
    }
}
