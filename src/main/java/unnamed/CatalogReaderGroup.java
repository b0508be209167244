package unnamed;

import java.util.List;

/** One optional content group: its id (object number, "" when inline), name, intents and /Usage. */
public final class CatalogReaderGroup {
    public final String id;
    public final String name;
    public final List intents;
    public final ReadOnlyObjectMap usage;

    public CatalogReaderGroup(String id, String name, List intents, ReadOnlyObjectMap usage) {
        this.id = id;
        this.name = name;
        this.intents = intents;
        this.usage = usage;
    }

    @Override
    public String toString() {
        return "OptionalContentGroup(id=" + id + ", name=" + name + ", intents=" + intents + ")";
    }
}
