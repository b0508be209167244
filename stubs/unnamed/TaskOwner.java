// Stand-in for the owner a start task (BookLoaderCoroutine variant 14) runs for: start does the
// work with the host's current configuration and the options (continuation last).
package unnamed;

public interface TaskOwner {
    Object start(Object config, TaskOptions options, Sentinel marker, boolean listened, Object continuation);
}
