/*
 * A value object that holds a NamedKind, a raw name string and a ReadOnlyObjectMap, with equality
 * over all three.
 */
package unnamed;

public final class NamedValue extends KTypes {

    public final NamedKind type;
    public final String rawName;
    public final ReadOnlyObjectMap value;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NamedValue) {
                NamedValue namedValue = (NamedValue) o;
                // type is compared by reference, rawName with String.equals (so this rawName must
                // be non-null), and value with Checks.areEqual.
                if (this.type == namedValue.type && rawName.equals(namedValue.rawName) && Checks.areEqual(this.value, namedValue.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public NamedValue(NamedKind type, String rawName, ReadOnlyObjectMap value) {
        super();
        this.type = type;
        this.rawName = rawName;
        this.value = value;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode();
        result = HashCombiner.hashString(result * 31, 31, this.rawName);
        // The map contributes the hash of its entries, added without a final multiply by 31.
        return result + this.value.entries.hashCode();
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: type prints as name, rawName as nameRaw and
        // value as raw.
        return "Named(name=" + this.type + ", nameRaw=" + rawName + ", raw=" + this.value + ")";
    }
}
