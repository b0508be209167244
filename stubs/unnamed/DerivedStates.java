package unnamed;

/** Stand-in for the Compose runtime's derivedStateOf under the name DerivedStates (see DerivedState). */
public final class DerivedStates {
    private DerivedStates() {
    }

    public static DerivedState derivedState(Object calculation) {
        return new DerivedState(calculation);
    }
}
