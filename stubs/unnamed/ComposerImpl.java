package unnamed;

/** Stand-in for the Compose runtime's Composer: the one concrete composer class. */
public class ComposerImpl extends ComposeRecorder {
    public ComposerImpl(ComposeRoot composition) {
        super(composition);
    }
}
