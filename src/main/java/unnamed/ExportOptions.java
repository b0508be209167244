package unnamed;

/** The choices the export screen is opened with (ContentLambda2 case 2 passes it on unread). */
public final class ExportOptions {
}
