// Stand-in for the click handler of one mark-style option under the name OptionClick: a click on
// the option (kind 0) or on its radio button (kind 1) hands the option's style to onSelect.
package unnamed;

public final class OptionClick implements Action {
    public final Callback onSelect;
    public final MarkStyle style;
    public final int kind;

    public OptionClick(Callback onSelect, MarkStyle style, int kind) {
        this.onSelect = onSelect;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public void run() {
        onSelect.invoke(style);
    }
}
