package unnamed;

/** The page model's names for ComposeUtils2's action and stream helpers. */
public final class ThumbnailResolver1 {
    private ThumbnailResolver1() {
    }

    public static Action createAction(ReadOnlyObjectMap dictionary, DocumentCatalog document) {
        return ComposeUtils2.createAction(dictionary, (PageTreeLoader) document);
    }

    public static byte[] readBytesOrNull(PdfStream stream) {
        return ComposeUtils2.readBytesOrNull(stream);
    }
}
