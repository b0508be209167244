// Stand-in for Compose UI's MeasurePassDelegate under the name MeasurePassDelegate: one measure pass of a
// layout node; childrenDirty asks for its children to be laid out again.
package unnamed;

public class MeasurePassDelegate {
    public boolean childrenDirty;
}
