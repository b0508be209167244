package unnamed;

/** Stand-in for the Compose runtime's Composer under the name CompositionComposer (same object as Composer). */
public class CompositionComposer extends UiComposer {
    protected CompositionComposer(ComposeRoot composition) {
        super(composition);
    }
}
