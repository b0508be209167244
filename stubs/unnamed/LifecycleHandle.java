// Stand-in for androidx Lifecycle as the image loader's request extra (ImageRequest.lifecycle) under
// the name LifecycleHandle; AsyncImage only checks that a request has none.
package unnamed;

public interface LifecycleHandle {
}
