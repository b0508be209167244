// Stand-in for a batch of Compose text input's EditCommands, applied in order.
package unnamed;

public final class EditCommandBatch {
    public final EditCommand[] commands;

    public EditCommandBatch(EditCommand[] commands) {
        this.commands = commands;
    }
}
