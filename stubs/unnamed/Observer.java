// Stand-in for an observer of a back stack entry's owner under the name Observer (see EntryOwner):
// CleanupTask kind 0 takes it out of the owner's observers when disposed.
package unnamed;

public interface Observer {
}
