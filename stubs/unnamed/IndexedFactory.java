// Stand-in for merged one-argument lambdas; kind 9 is lifecycle-viewmodel-savedstate's SavedStateHandlesVM initializer.
package unnamed;

public final class IndexedFactory implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 9:
                // argument: the creation extras.
                return new RegisteredModel();
            default:
                throw new IllegalStateException("IndexedFactory kind " + kind + " has no body");
        }
    }
}
