// Stand-in for androidx.activity's BackEventCompat as the predictive back collector reads it under
// the name ScaleSource: how far (0..1) the back gesture has gone.
package unnamed;

public class ScaleSource {
    public final float fraction;

    public ScaleSource(float fraction) {
        this.fraction = fraction;
    }
}
