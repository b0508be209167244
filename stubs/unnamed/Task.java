// Stand-in for a posted task: a Runnable that a handler queues.
package unnamed;

/** Stand-in for a posted task: a Runnable that a handler queues. */
public abstract class Task implements Runnable {
    /** A task that applies function to argument. */
    public java.util.function.Function function;
    public Object argument;
}
