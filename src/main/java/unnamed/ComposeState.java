package unnamed;

/**
 * The top app bar's state that a screen sets while it is shown: the title (value), the navigation
 * slot (content) and the actions slot (overlay), each a composable lambda or null.
 */
public class ComposeState {
    public final ValueHolder value = (ValueHolder) StateFactory.mutableStateOf("");
    public final ValueHolder content = (ValueHolder) StateFactory.mutableStateOf(null);
    public final ValueHolder overlay = (ValueHolder) StateFactory.mutableStateOf(null);

    public void setContent(Object navigationIcon) {
        content.setValue(navigationIcon);
    }

    public void setOverlay(Object actions) {
        overlay.setValue(actions);
    }
}
