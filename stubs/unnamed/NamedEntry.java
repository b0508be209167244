// Stand-in for a named entry with its payload (a name paired with a value source) under the name
// NamedEntry.
package unnamed;

public final class NamedEntry {
    public final String name;
    public final EntryPayload payload;

    public NamedEntry(String name, EntryPayload payload) {
        this.name = name;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return name;
    }
}
