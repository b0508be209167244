// Stand-in for lifecycle's Lifecycle under the name LifecycleTracker: it is Lifecycle.
package unnamed

typealias LifecycleTracker = Lifecycle
