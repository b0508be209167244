// Stand-in for Compose UI's pointer-input key (Unit in pointerInput(Unit) { ... }) under the name
// ModifierElement.
package unnamed;

public final class ModifierElement {
}
