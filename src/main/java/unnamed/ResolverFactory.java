/*
 * Creates a Resolver by kind: kind 0, which DEFAULT uses, instantiates the Java class of the given
 * type, and any other kind returns a new EmptyResolver.
 */
package unnamed;

public final class ResolverFactory implements ResolverSource {

    public static final ResolverFactory DEFAULT;

    public final int kind;

    public ResolverFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Resolver create(KClassRef type, LinkedKeyMap randomized) {

        switch (this.kind) {

            case 0:
                // The KClassRef is converted to its Java class before instantiation.
                Class klass = KTypes.toJavaClass(type);
                return ComposeUtils3.createInstance(klass);

            default:
                return new EmptyResolver();
        }
    }

    static {
        DEFAULT = new ResolverFactory(0);
    }
}
