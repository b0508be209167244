// Stand-in for the scope of a manager-backed flow: holds the manager, and produce evaluates the
// producer against it with the channel registered as a change listener, so a later change
// signals the channel and the flow produces again.
package unnamed;

public class ManagerScope {
    public Object manager;

    public Object produce(Object channel, StateProducer producer) {
        Object current = manager;
        if (current instanceof DisposableManager) {
            ((DisposableManager) current).addListener(channel);
        }
        return producer.produce(current);
    }
}
