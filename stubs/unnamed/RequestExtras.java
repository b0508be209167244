// Stand-in for the image loader's request extras keys under the name RequestExtras: lifecycle is
// the key of a request's Lifecycle (see NodeTreeUtils.getExtra).
package unnamed;

public final class RequestExtras {
    private RequestExtras() {
    }

    public static final Object lifecycle = new Object() {
        @Override
        public String toString() {
            return "RequestExtras.lifecycle";
        }
    };
}
