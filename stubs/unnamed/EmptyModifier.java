// Stand-in for Compose UI's Modifier companion under the name EmptyModifier: the modifier with no
// elements; then() gives the other modifier.
package unnamed;

import java.util.function.BiFunction;
import java.util.function.Predicate;

public class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    public EmptyModifier() {
    }

    @Override
    public Modifier then(UiModifier other) {
        return (Modifier) other;
    }

    @Override
    public Object foldIn(Object initial, BiFunction<Object, UiModifier, Object> operation) {
        return initial;
    }

    @Override
    public boolean all(Predicate<UiModifier> predicate) {
        return true;
    }

    @Override
    public boolean any(Predicate<UiModifier> predicate) {
        return false;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
