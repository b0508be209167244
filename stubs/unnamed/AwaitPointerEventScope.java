// Stand-in for Compose UI's AwaitPointerEventScope under the name AwaitPointerEventScope: it is the
// PointerScope (the code's other name for it).
package unnamed;

public interface AwaitPointerEventScope extends PointerScope {
}
