package unnamed;

/** Stand-in for the Compose runtime's Composer under the name UiComposer (same object as Composer). */
public class UiComposer extends Composer {
    protected UiComposer(ComposeRoot composition) {
        super(composition);
    }
}
