// Stand-in for kotlin's Function2 under the name ClickHandler: the two-argument function objects
// the code passes as click/content lambdas ((composer, changed) content, suspend blocks taking a
// receiver and their continuation).
package unnamed;

public interface ClickHandler extends SuspendBiFunction {
}
