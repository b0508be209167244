// Stand-in for the rulers block of a Compose MeasureResult (a function over the ruler scope).
package unnamed;

public interface RulerProvider extends Continuation {
}
