// Stand-in for the Compose runtime's shared defaults object that ScaledSize reads only so that its
// class is initialised: the one instance, holding nothing that callers read.
package unnamed;

public final class RuntimeDefaults {
    public static final RuntimeDefaults instance = new RuntimeDefaults();

    private RuntimeDefaults() {
    }
}
