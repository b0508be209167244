// Stand-in for the snippet form's title state under the name TitleHolder: the slug made from the
// snippet's name (a state, so the form shows it).
package unnamed;

public class TitleHolder {
    public final SnapshotMutableState slug = new SnapshotMutableState("");

    public void setSlug(String value) {
        slug.setValue(value);
    }

    public String getSlug() {
        return (String) slug.getValue();
    }
}
