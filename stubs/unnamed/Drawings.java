// Stand-in for a Compose drawing base class that BaseSurface extends (no members are called on it).
package unnamed;

public abstract class Drawings {

    /** The state of an active job with no completion handlers (kotlinx's EMPTY_ACTIVE). */
    public static final EmptyJobState EMPTY_ACTIVE = new EmptyJobState(true);
}
