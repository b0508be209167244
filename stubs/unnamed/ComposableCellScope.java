// Stand-in for the receiver scope of a composable cell (FunctionAdapter tag 2) under the short name ComposableCellScope.
package unnamed;

public interface ComposableCellScope {
}
