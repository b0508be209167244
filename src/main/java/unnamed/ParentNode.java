package unnamed;

public interface ParentNode extends ValueSerializer {
    /**
     * Children are typed as ValueSerializer, so any child may itself be a ParentNode.
     */
    ValueSerializer[] getChildren();
}
