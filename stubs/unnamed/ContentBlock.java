// Stand-in for a one-argument Kotlin function under the name ContentBlock: a DisposableEffect
// block (given the effect scope, it returns what disposes it) or a lazy list's content (given the
// list scope, it adds the items). It is a Continuation (the code's Function1), so Functions.invoke1 calls it.
package unnamed;

public interface ContentBlock extends Continuation {
}
