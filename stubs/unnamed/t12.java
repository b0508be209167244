// Stand-in for slf4j's NOPLogger under the short name t12: g is the logger that drops every
// message (what a logger factory without a binding hands out).
package unnamed;

public final class t12 extends Logger2 {
    public static final t12 g = new t12();

    private t12() {
        super("NOP");
    }

    @Override
    public void warn(String message) {
    }

    @Override
    public void error(String message, Throwable thrown) {
    }
}
