package unnamed;

/** The main section's configuration (ScreenContentLambda case 3 passes it on unread). */
public final class SectionConfig {
}
