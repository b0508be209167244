// Stand-in for Compose text input's CommitTextCommand: insert text and place the cursor by
// newCursorPosition (1: after the text).
package unnamed;

public final class CommitTextCommand implements EditCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
