// Stand-in for a listener told when a host (Host) becomes available.
package unnamed;

public interface HostCallback {
    void onHost(Host host);
}
