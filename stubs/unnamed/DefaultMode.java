// Stand-in for the mode of a drawing session (StateHolder.mode) under the name DefaultMode.
package unnamed;

public enum DefaultMode {
    DEFAULT
}
