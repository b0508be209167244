// Stand-in for Compose UI's Owner as seen by AndroidView interop (the host view a holder attaches to).
package unnamed;

public interface ViewOwner extends Owner {
}
