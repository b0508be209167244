// Stand-in for the Compose runtime's snapshot mutation policies under the name Policies: whether a
// state's writes of an equal value notify readers (STRUCTURAL: equal by equals, no notice).
package unnamed;

public enum Policies {
    STRUCTURAL,
    REFERENTIAL,
    NEVER_EQUAL;

    /** The default policy (structuralEqualityPolicy) as an EqualityPolicy: equal by equals. */
    public static final EqualityPolicy DEFAULT = (a, b) -> java.util.Objects.equals(a, b);
}
