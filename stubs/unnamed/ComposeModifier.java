// Stand-in for Compose UI's Modifier (see UiModifier); every Modifier is one.
package unnamed;

public interface ComposeModifier extends UiModifier {
}
