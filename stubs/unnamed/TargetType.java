// Stand-in for the class named by the registration pairs (only its class reference is used).
package unnamed;

public final class TargetType {
}
