// Stand-in for the Compose runtime's composition coroutine scope under the name
// ComposeCoroutineScope (what rememberCoroutineScope returns): CompositionCoroutineScope is the one.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ComposeCoroutineScope extends CoroutineScope {
}
