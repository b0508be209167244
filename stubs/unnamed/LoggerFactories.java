// Stand-in for the logger factory under its short name (OpfCreators): LoggerFactory.getLogger.
package unnamed;

public final class LoggerFactories {
    private LoggerFactories() {
    }

    public static Logger2 b(Class<?> owner) {
        return LoggerFactory.getLogger(owner);
    }
}
