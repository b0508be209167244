// Stand-in for Compose foundation-layout's RowScope.weight under the name RowScopeModifiers (see Weights).
package unnamed;

public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    /** Modifier.weight(1f): the child takes an equal share of the row's space left over. */
    public static UiModifier weightOne() {
        return Weights.weight(BaseModifier.INSTANCE, 1.0F);
    }
}
