// Stand-in for the logger factory under its short name (OpfCreators): LoggerFactory.getLogger.
package unnamed;

public final class LoggerFactories {
    private LoggerFactories() {
    }

    public static Slf4jLogger getLogger(Class<?> owner) {
        return LoggerFactory.getLogger(owner);
    }
}
