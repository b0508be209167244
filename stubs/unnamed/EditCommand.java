// Stand-in for Compose text input's EditCommand: one change to the text being edited.
package unnamed;

public interface EditCommand {
}
