package unnamed;

/** The main section's configuration (ContentLambda2 case 3 passes it on unread). */
public final class SectionConfig {
}
