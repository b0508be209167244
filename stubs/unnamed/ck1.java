// Stand-in for the receiver scope of a composable cell (FunctionAdapter tag 2) under the short name ck1.
package unnamed;

public interface ck1 {
}
