// Stand-in for material3's SnackbarDuration.
package unnamed;

public enum SnackbarDuration {
    Short,
    Long,
    Indefinite
}
