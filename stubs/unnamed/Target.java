// Stand-in for the target object a TargetNodeElement hands to its node (held by identity).
package unnamed;

public class Target {
    /** A count the target carries; -1 when there is none. */
    public int unreadCount = -1;
}
