// Stand-in for kotlinx.serialization's StructureKind: CLASS.
package unnamed;

/**
 * Only CLASS exists in this stub, while kotlinx.serialization's StructureKind also has LIST, MAP
 * and OBJECT.
 */
public final class StructureKind {
    public static final StructureKind CLASS = new StructureKind("CLASS");

    public final String name;

    private StructureKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
