// Stand-in for the Compose runtime's Saver under the name ValueSaver: turns a value into what is
// saved, within the holder's scope (invoke is the same call under its other name).
package unnamed;

public interface ValueSaver {
    Object invoke(Pending pending, Object value);

    default Object resolve(Pending pending, Object value) {
        return invoke(pending, value);
    }
}
