// Stand-in for the listener of a start task (BookLoaderCoroutine variant 14): the task only asks
// whether there is one.
package unnamed;

public interface TaskListener {
}
