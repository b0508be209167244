package unnamed;

/** Stand-in for the Compose runtime's Composer under the short name r01: the one concrete composer class. */
public class r01 extends ComposeRecorder {
    public r01(ComposeRoot composition) {
        super(composition);
    }
}
