// Stand-in for the Compose runtime's GroupSourceInformation: the source information recorded for a
// group (its key and the information text).
package unnamed;

public final class GroupInfo {
    public final int key;
    public final String sourceInformation;

    public GroupInfo(int key, String sourceInformation) {
        this.key = key;
        this.sourceInformation = sourceInformation;
    }
}
