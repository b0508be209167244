// Stand-in for navigation's CollectionNavType under the name CollectionArgumentType: an argument
// type whose value is a collection, written in a route as one string per element.
package unnamed;

import java.util.List;

public abstract class CollectionArgumentType extends ArgumentType {
    protected CollectionArgumentType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    /** The route strings of the value's elements. */
    public abstract List<String> toStringValues(Object value);
}
