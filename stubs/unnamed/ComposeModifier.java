// Stand-in for Compose UI's Modifier under the short name ComposeModifier (see UiModifier); every Modifier is one.
package unnamed;

public interface ComposeModifier extends UiModifier {
}
