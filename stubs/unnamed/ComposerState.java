package unnamed;

/** Stand-in for the Compose runtime's Composer under the name ComposerState (same object as Composer). */
public class ComposerState extends CompositionComposer {
    protected ComposerState(ComposeRoot composition) {
        super(composition);
    }
}
