// Stand-in for Compose UI's Modifier companion: the empty modifier, with no elements.
package unnamed;

import java.util.function.BiFunction;
import java.util.function.Predicate;

public final class BaseModifier implements Modifier, Dispatchers {
    public static final BaseModifier INSTANCE = new BaseModifier();
    public static final BaseModifier empty = INSTANCE;

    private BaseModifier() {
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
