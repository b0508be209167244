package unnamed;

/** The Info dictionary's /Trapped value. */
public enum TrappedState {
    True,
    False,
    Unknown
}
