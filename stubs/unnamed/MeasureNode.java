// Stand-in for an entry of a measure/layout pass list (no members are called).
package unnamed;

public class MeasureNode {
}
