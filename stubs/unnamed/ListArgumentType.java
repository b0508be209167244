// Stand-in for navigation's CollectionNavType under the name ListArgumentType: the argument type
// of a list, which a route carries as query parameters.
package unnamed;

public abstract class ListArgumentType extends ArgumentType {
    protected ListArgumentType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
