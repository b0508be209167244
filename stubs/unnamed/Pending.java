// Stand-in for the Compose runtime's SaveableHolder under the name Pending: the remembered value
// and the saver (resolver) that saves it.
package unnamed;

public class Pending {
    public Resolver2 resolver;
    public Object value;
}
