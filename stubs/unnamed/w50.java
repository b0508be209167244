// Stand-in for the Compose runtime's Composition under the short name w50: B sets its content.
package unnamed;

public interface w50 {
    void B(Object content);
}
