// Stand-in for Compose's ColorSpace base: a named colour space with an id.
package unnamed;

/** Stand-in for Compose's ColorSpace base: a named colour space with an id. */
public class ColorSpaceId {
    public final String name;
    public final int id;

    public ColorSpaceId(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
