// Stand-in for a keyed listener registration under the name Registration: the key it was made
// for, its listeners, and the binding of the job that feeds them.
package unnamed;

public class Registration {
    public ListenerKey key;
    public java.util.List listeners = new java.util.ArrayList<>();
    public Binding binding;
}
