// Stand-in for navigation's DEFAULT_ARGS_KEY: the creation-extras key of an owner's default arguments.
package unnamed;

public final class ArgumentsKey implements Key {
    public static final ArgumentsKey INSTANCE = new ArgumentsKey();
}
