// Stand-in for kotlin.Unit under the short name br3 (field a): the one Unit object (kotlin.Unit.INSTANCE).
package unnamed;

public final class br3 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private br3() {
    }
}
