// Stand-in for the Compose runtime's Composition: B sets its content.
package unnamed;

public interface SettableComposition {
    void B(Object content);
}
