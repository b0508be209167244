// Stand-in for the zip reader's shared parts: the logger and the marker entry that stands for an
// entry that could not be read.
package unnamed;

public final class ArchiveSupport {
    public static final Slf4jLogger LOG = LoggerFactory.getLogger(ArchiveInputStream.class);
    public static final ArchiveEntry ERROR_ENTRY = new ArchiveEntry("");

    private ArchiveSupport() {
    }
}
