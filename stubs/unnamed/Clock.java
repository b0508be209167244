// Stand-in for the Compose runtime's SnapshotStateList (mutableStateListOf) under the name Clock:
// the list of contents AnimatedContent keeps (Layouts), the library's pending drops
// (PendingUpdateJob) and the storage migrations (StorageMigrationViewModel). See SnapshotList.
package unnamed;

public class Clock extends SnapshotList {
    public Clock() {
    }
}
