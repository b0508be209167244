// Stand-in for material3's SnackbarVisuals as the code builds it: the message and how long it shows.
package unnamed;

public final class SnackbarMessage {
    public final String message;
    public final SnackbarDuration duration;

    public SnackbarMessage(String message, SnackbarDuration duration) {
        this.message = message;
        this.duration = duration;
    }
}
