// Stand-in for kotlinx.coroutines.Job under the name JobHandle: it is that interface.
package unnamed;

public interface JobHandle extends kotlinx.coroutines.Job {
}
