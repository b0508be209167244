// Stand-in for kotlinx.serialization's StructureKind under the short name bc3: d is CLASS.
package unnamed;

public final class bc3 {
    public static final bc3 d = new bc3("CLASS");

    public final String name;

    private bc3(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
