package unnamed;

import java.util.List;

/** One XMP property's values, each with its xml:lang (null when none). */
public class XmpProperty {
    public final List values;
    public final List languages;

    public XmpProperty(List values, List languages) {
        this.values = values;
        this.languages = languages;
    }

    /** The x-default value when there is one, else the first value (null when none). */
    public final String firstValue() {
        int index = this.languages.indexOf("x-default");
        if (index >= 0 && index < this.values.size()) {
            return (String) this.values.get(index);
        }
        return this.values.isEmpty() ? null : (String) this.values.get(0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof XmpProperty && values.equals(((XmpProperty) other).values) && languages.equals(((XmpProperty) other).languages);
    }

    @Override
    public int hashCode() {
        return values.hashCode() * 31 + languages.hashCode();
    }

    @Override
    public String toString() {
        return "XmpProperty(values=" + values + ", languages=" + languages + ")";
    }
}
