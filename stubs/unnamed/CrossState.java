// Stand-in for Compose foundation's CrossStatus under the name CrossState: whether a selection's
// start lies before (NOT_CROSSED), after (CROSSED) or on (COLLAPSED) its end.
package unnamed;

public enum CrossState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
