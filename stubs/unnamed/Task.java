// Stand-in for a posted task: a Runnable that a handler queues.
package unnamed;

/** Stand-in for a posted task: a Runnable that a handler queues. */
public abstract class Task implements Runnable {
}
