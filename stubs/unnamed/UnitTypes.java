// Stand-in for Compose's TextUnitType equality under the name UnitTypes.
package unnamed;

public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
