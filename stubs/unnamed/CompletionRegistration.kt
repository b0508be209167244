// Stand-in for kotlinx.coroutines' DisposableHandle under the name CompletionRegistration: the
// handle of an installed completion handler (it is that interface).
package unnamed

typealias CompletionRegistration = kotlinx.coroutines.DisposableHandle
