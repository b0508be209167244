// Stand-in for the host object (a lifecycle/component owner) the code looks up and passes to HostCallback.
package unnamed;

public interface Host {
}
