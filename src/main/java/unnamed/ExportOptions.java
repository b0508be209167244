package unnamed;

/** The choices the export screen is opened with (ScreenContentLambda case 2 passes it on unread). */
public final class ExportOptions {
}
