package unnamed;

public interface ParentNode extends Node3 {
    /**
     * Children are typed as Node3, so any child may itself be a ParentNode.
     */
    Node3[] getChildren();
}
