// Stand-in for the state-producing function that a manager-backed flow (the code's variant 17 of
// BookLoaderCoroutine) evaluates: it reads the manager and gives the current value.
package unnamed;

public interface StateProducer {
    Object produce(Object manager);
}
