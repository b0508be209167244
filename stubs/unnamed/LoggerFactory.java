// Stand-in for an slf4j-style LoggerFactory: one Slf4jLogger per class name.
package unnamed;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Slf4jLogger getLogger(Class<?> owner) {
        return new Slf4jLogger(owner.getName());
    }
}
