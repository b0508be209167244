// Stand-in for Compose UI's MeasureScope as a tab layout reads it under the name MeasureContext:
// dp to whole pixels (roundToPx, also called dpToPx).
package unnamed;

public interface MeasureContext {
    int roundToPx(float dp);

    default int dpToPx(float dp) {
        return roundToPx(dp);
    }
}
