// Stand-in for lifecycle's LifecycleObserver under the name LifecycleObserverBase: it is
// LifecycleObserver.
package unnamed

typealias LifecycleObserverBase = LifecycleObserver
