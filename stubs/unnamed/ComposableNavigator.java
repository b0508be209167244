// Stand-in for navigation-compose's ComposeNavigator under the name ComposableNavigator: the
// navigator of "composable" destinations.
package unnamed;

public final class ComposableNavigator {
    public static final String NAME = "composable";
}
