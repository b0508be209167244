// Stand-in for Compose's vector PathNode.Close under the name CloseCommand.
package unnamed;

public final class CloseCommand extends PathCommand {
    public static final CloseCommand INSTANCE = new CloseCommand();

    private CloseCommand() {
        super(false, false);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
