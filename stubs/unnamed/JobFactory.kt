// Stand-in for the Job factory the PDF cache manager's scope is built with: a supervisor job, so one
// failed page task doesn't cancel the others; cancelling it cancels them all.
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object JobFactory {
    @JvmStatic
    fun create(): CompletableJob = SupervisorJob()
}
