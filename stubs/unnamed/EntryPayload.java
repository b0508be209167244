// Stand-in for the payload of a NamedEntry under the name EntryPayload: the source it reads from.
package unnamed;

public final class EntryPayload {
    public final PayloadSource source;

    public EntryPayload(PayloadSource source) {
        this.source = source;
    }

    public Object read() {
        return source.get();
    }
}
