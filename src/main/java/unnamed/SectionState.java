package unnamed;

/** The main section's state (ContentLambda2 case 3 passes it on unread). */
public final class SectionState {
}
