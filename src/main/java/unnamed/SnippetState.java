package unnamed;

/** The snippet screen's editable title and body, seeded once from the snippet. */
public class SnippetState implements StateObserver {
    public final ValueHolder title;
    public final ValueHolder body;

    public SnippetState(String title, String body) {
        this.title = (ValueHolder) StateFactory.mutableStateOf(title);
        this.body = (ValueHolder) StateFactory.mutableStateOf(body != null ? body : "");
    }
}
