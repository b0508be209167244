// Stand-in for a text field's layout holder under the name LayoutRef: the last layout snapshot.
package unnamed;

public class LayoutRef {
    public LayoutSnapshot holder;

    public LayoutRef(LayoutSnapshot holder) {
        this.holder = holder;
    }

    public LayoutSnapshot getHolder() {
        return holder;
    }
}
