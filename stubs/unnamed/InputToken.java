// Stand-in for the pointer event scope (AwaitPointerEventScope) a pointer lookup is made in, under
// the name InputToken.
package unnamed;

public interface InputToken {
}
