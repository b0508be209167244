// Stand-in for the receiver scope of a composable cell (FunctionAdapter tag 2).
package unnamed;

public interface ComposableCellScope {
}
