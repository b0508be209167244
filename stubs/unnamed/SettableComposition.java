// Stand-in for the Compose runtime's Composition: setContent sets its content.
package unnamed;

public interface SettableComposition {
    void setContent(Object content);
}
