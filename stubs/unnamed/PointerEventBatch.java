// Stand-in for Compose UI's PointerEvent under the name PointerEventBatch: the changes of all
// pointers in one event, its type (1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll), the
// keyboard modifiers and the classification (MotionEvent.CLASSIFICATION_*: 2 is a deep press).
package unnamed;

import java.util.List;

public final class PointerEventBatch {
    public static final int PRESS = 1;
    public static final int RELEASE = 2;
    public static final int MOVE = 3;
    public static final int ENTER = 4;
    public static final int EXIT = 5;
    public static final int SCROLL = 6;

    public final List<PointerChange> changes;
    public final int type;
    public final KeyModifiers modifiers;
    public final int classification;

    public PointerEventBatch(List<PointerChange> changes, int type, KeyModifiers modifiers, int classification) {
        this.changes = changes;
        this.type = type;
        this.modifiers = modifiers;
        this.classification = classification;
    }

    public List<PointerChange> getChanges() {
        return changes;
    }

    public int getType() {
        return type;
    }
}
