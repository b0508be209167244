// Stand-in for a placement block of a Compose MeasureResult (a function over the placement scope).
package unnamed;

public interface Block extends Continuation {
}
