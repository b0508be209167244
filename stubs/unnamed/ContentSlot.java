// Stand-in for a slot composable handed a value source (ScreenContentLambda kind 1 shows it under the
// boxed content): show composes it with the value the source gives.
package unnamed;

public interface ContentSlot {
    void show(Computable value, Composer composer, int changed);
}
