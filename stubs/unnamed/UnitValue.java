// Stand-in for kotlin.Unit under the name UnitValue: the one Unit object (kotlin.Unit.INSTANCE).
package unnamed;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
