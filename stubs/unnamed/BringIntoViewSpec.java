// Stand-in for Compose foundation's BringIntoViewSpec: how far a scrollable container scrolls to
// show a child at offset with size in a container of containerSize (px). The default: nothing when
// it is shown whole, else the least that shows its start (or all of it when it fits).
package unnamed;

public interface BringIntoViewSpec {
    BringIntoViewSpec DEFAULT = new BringIntoViewSpec() {
    };

    default float calculateScrollDistance(float offset, float size, float containerSize) {
        float end = offset + size;
        if (offset >= 0 && end <= containerSize) {
            return 0.0F;
        }
        if (offset < 0 && end > containerSize) {
            return 0.0F;
        }
        if (Math.abs(offset) < Math.abs(end - containerSize) || size > containerSize) {
            return offset;
        }
        return end - containerSize;
    }
}
