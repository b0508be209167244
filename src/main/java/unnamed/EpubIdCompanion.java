package unnamed;

/** The companion of the EPUB reader route EpubId: its serializer. */
public final class EpubIdCompanion {
    public final KSerializer serializer() {
        return EpubIdSerializer.INSTANCE;
    }
}
