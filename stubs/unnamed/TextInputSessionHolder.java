// Stand-in for the holder of a text-input node's running platform input session (Compose UI's
// AndroidPlatformTextInputSession owner): session is the one in use, null when none is.
package unnamed;

public class TextInputSessionHolder {
    public Object session;
}
