// Stand-in for a boolean state with a change callback under the name Flag (the back callback's
// enabled flag): the value is stored, then onChange runs.
package unnamed;

public class Flag {
    public boolean value;
    public Computable onChange;
}
