// Stand-in for a node holding a content block under the name Hook (content: the block, a Computable).
package unnamed;

public class Hook {
    public Object content;
}
