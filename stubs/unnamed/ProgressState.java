// Stand-in for a pull/scroll progress state under the name ProgressState: source gives the
// current value it is measured from.
package unnamed;

public class ProgressState extends ActionState {
    /** Where the current value comes from. */
    public interface Source {
        float current();
    }

    public final Source source;

    public ProgressState(Source source) {
        this.source = source;
    }
}
