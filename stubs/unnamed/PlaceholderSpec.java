// Stand-in for the text style argument of the text composable under the name PlaceholderSpec (the
// last object argument of TextComposables.text, passed through).
package unnamed;

public class PlaceholderSpec {
}
