package unnamed;

/** Stand-in for the Compose runtime's group data keys under the name ComposerKeys (reference: the composition context group 206). */
public final class ComposerKeys {
    public static final Object reference = new ComposerKeys();

    private ComposerKeys() {
    }

    @Override
    public String toString() {
        return "reference";
    }
}
