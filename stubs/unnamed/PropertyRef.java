// Stand-in for a Kotlin delegated-property reference (KProperty) under the name PropertyRef: the
// property's name.
package unnamed;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
