// Stand-in for the options a start task is run with (BookLoaderCoroutine variant 14).
package unnamed;

public class TaskOptions {
}
