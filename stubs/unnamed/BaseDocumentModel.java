// Holder of static helpers under the name BaseDocumentModel: kotlinx.serialization's
// PrimitiveSerialDescriptor(serialName, kind) factory.
package unnamed;

public final class BaseDocumentModel {
    private BaseDocumentModel() {
    }

    /** PrimitiveSerialDescriptor: a blank serial name is refused. */
    public static PrimitiveDescriptor createDescriptor(String serialName, Object kind) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        return new PrimitiveDescriptor(serialName, kind);
    }

    /** Compose runtime's rememberCompositionContext, under the name PopupSupport calls (see popup.CompositionContext). */
    public static unnamed.popup.CompositionContext rememberParentComposition(Composer composer) {
        return new unnamed.popup.CompositionContext(composer.rememberCompositionContext());
    }
}
