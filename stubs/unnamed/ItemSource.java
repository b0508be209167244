// Stand-in for the items of MathUtils.composeButtonRow's list under the name ItemSource: how many
// there are and the composable content of each.
package unnamed;

public interface ItemSource {
    int getCount();

    void composeItem(int index, Composer composer);
}
