// Stand-in for Compose UI's AwaitPointerEventScope under the name CoroutineScope2: it is the
// PointerScope (the code's other name for it).
package unnamed;

public interface CoroutineScope2 extends PointerScope {
}
