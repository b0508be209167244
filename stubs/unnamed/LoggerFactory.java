// Stand-in for an slf4j-style LoggerFactory: one Logger2 per class name.
package unnamed;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger2 getLogger(Class<?> owner) {
        return new Logger2(owner.getName());
    }
}
