// Stand-in (short name v42) for an owner of an optional callback (a) that StateAction kind 24 runs.
package unnamed;

public class v42 {
    public NoArgCallback a;
}
