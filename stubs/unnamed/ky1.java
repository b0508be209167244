// Stand-in for Compose UI's Modifier under the short name ky1 (see UiModifier); every Modifier is one.
package unnamed;

public interface ky1 extends UiModifier {
}
