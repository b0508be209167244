// Stand-in for the Compose runtime's Composition under the short name SettableComposition: B sets its content.
package unnamed;

public interface SettableComposition {
    void B(Object content);
}
