package unnamed;

/** The page model's names for ComposeUtils2's action and stream helpers. */
public final class PdfPageModelHelpers {
    private PdfPageModelHelpers() {
    }

    public static Action createAction(ReadOnlyObjectMap dictionary, DocumentCatalog document) {
        return ComposeUtils2.createAction(dictionary, (PageTreeLoader) document);
    }

    public static byte[] readBytesOrNull(PdfStream stream) {
        return ComposeUtils2.readBytesOrNull(stream);
    }
}
