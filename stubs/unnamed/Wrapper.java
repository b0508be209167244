// Stand-in for a one-value box under the name Wrapper.
package unnamed;

public class Wrapper {
    public Object value;

    public Wrapper(Object value) {
        this.value = value;
    }

    /** The outcome the wrapped computation finished with (SwitchTask's default kind delivers a Success). */
    public Object outcome;
}
