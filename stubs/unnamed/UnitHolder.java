// Stand-in for kotlin.Unit (field a): the one Unit object (kotlin.Unit.INSTANCE).
package unnamed;

public final class UnitHolder {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private UnitHolder() {
    }
}
