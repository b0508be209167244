// Stand-in for kotlin.jvm.internal.FunctionAdapter: a SAM object made from a function gives that function back.
package unnamed;

public interface BoxProvider {
    Box getBox();
}
