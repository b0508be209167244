// Stand-in for kotlin.jvm.internal.Ref.IntRef under the name the code uses: a mutable int a lambda
// or a helper can share.
package unnamed;

public class Binding {
    public int value;
    /** The sequence number counterCoroutine stamps on the state it is given. */
    public int sequence;

    public Binding() {
    }

    /** The job bound to this registration (SwitchTask kind 11). */
    public Job job;

    /** The read position this holder also serves as (CodecUtils2's byte readers advance it). */
    public int position;
}
