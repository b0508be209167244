// Stand-in for a no-argument action (a Runnable-shaped callback); perform() runs it.
package unnamed;

/** Stand-in for a no-argument action (a Runnable-shaped callback); perform() runs it. */
public interface Action extends Runnable {
    default void perform() {
        run();
    }
}
