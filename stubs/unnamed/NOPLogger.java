// Stand-in for slf4j's NOPLogger: NOP_LOGGER is the logger that drops every
// message (what a logger factory without a binding hands out).
package unnamed;

public final class NOPLogger extends Slf4jLogger {
    public static final NOPLogger NOP_LOGGER = new NOPLogger();

    private NOPLogger() {
        super("NOP");
    }

    @Override
    public void warn(String message) {
    }

    @Override
    public void error(String message, Throwable thrown) {
    }
}
