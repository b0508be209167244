// Stand-in for a composition-local key of a size under the name SizeKey.
package unnamed;

public final class SizeKey {
    public final String name;

    public SizeKey(String name) {
        this.name = name;
    }
}
