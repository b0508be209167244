package unnamed;

/** Stand-in for the Compose runtime's mutableStateOf / rememberUpdatedState under the name ValueHolders. */
public final class ValueHolders extends StateFactory {
    private ValueHolders() {
    }
}
