// Stand-in for Material3's sheet state as the predictive back collector moves it under the name
// ScaleTarget: the sheet's back-gesture progress (scale), an animated float snapped to each value.
package unnamed;

public class ScaleTarget {
    public final Scale scale = new Scale();

    /** Animatable<Float>.snapTo under the name moveTo: the value jumps to target. */
    public static final class Scale {
        public final MutableState value = StateFactory.mutableStateOf(0.0F);

        public void moveTo(float target) {
            value.setValue(target);
        }

        public float getValue() {
            return (Float) value.getValue();
        }
    }
}
