package unnamed;

/** Initializers of lazily built route serializers; kind 1 is the Menu route's. */
public final class Initializer implements Computable {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 1:
                return new EntitySerializer("dev.tulis.readbear.routes.Route.Menu", Menu.INSTANCE);
            default:
                throw new IllegalArgumentException("No initializer of kind " + kind);
        }
    }
}
