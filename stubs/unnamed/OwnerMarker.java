// Stand-in for kotlinx.coroutines' internal Symbol under the name OwnerMarker: a named marker
// compared by identity (Layouts.NO_OWNER_MARKER); the kind is kept as given.
package unnamed;

public final class OwnerMarker {
    public final String name;
    public final int kind;

    public OwnerMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
