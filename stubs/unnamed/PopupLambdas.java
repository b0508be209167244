// Stand-in for Compose UI's popup default lambdas under the name PopupLambdas(kind): 7 makes a new
// popup id (rememberSaveable { UUID.randomUUID() }), 8 is the default of the popup test-tag local.
package unnamed;

import java.util.UUID;

public final class PopupLambdas implements Computable {
    public final int kind;

    public PopupLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 7:
                return UUID.randomUUID();
            case 8:
                return "DEFAULT_TEST_TAG";
            default:
                throw new IllegalStateException("PopupLambdas kind " + kind);
        }
    }
}
