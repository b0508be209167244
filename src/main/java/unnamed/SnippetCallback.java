package unnamed;

/** The top-bar state the snippet screen sets its title, back icon and actions in. */
public class SnippetCallback extends ComposeState {
}
