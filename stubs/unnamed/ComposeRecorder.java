// Stand-in for the Compose runtime's Composer under the name ComposeRecorder (same object as
// Composer; ComposerImpl, the concrete composer, extends it), where AbstractComposeView's Content takes it.
package unnamed;

public class ComposeRecorder extends ComposerState {
    protected ComposeRecorder(ComposeRoot composition) {
        super(composition);
    }
}
