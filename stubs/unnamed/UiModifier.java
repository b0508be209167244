// Stand-in for Compose UI's Modifier under the name UiModifier: an ordered chain of elements.
// ViewModifier, Flow and Modifier are the same interface under the code's other names, each
// narrowing then/combine to itself; every modifier object is a Modifier, so it is each of them.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;

public interface UiModifier {
    /** This modifier followed by other (Modifier.then). */
    default UiModifier then(UiModifier other) {
        return CombinedModifier.of(this, other);
    }

    /** The same as then. */
    default UiModifier combine(UiModifier other) {
        return then(other);
    }

    /** Accumulates over the elements from outermost to innermost. */
    default Object foldIn(Object initial, BiFunction<Object, UiModifier, Object> operation) {
        return operation.apply(initial, this);
    }

    default boolean all(Predicate<UiModifier> predicate) {
        return predicate.test(this);
    }

    default boolean any(Predicate<UiModifier> predicate) {
        return predicate.test(this);
    }

    /** The elements of this modifier from outermost to innermost. */
    default List<UiModifier> elements() {
        List<UiModifier> out = new ArrayList<>();
        foldIn(out, (acc, element) -> {
            ((List<UiModifier>) acc).add(element);
            return acc;
        });
        return out;
    }
}
