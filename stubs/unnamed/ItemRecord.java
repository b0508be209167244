// The record counterCoroutine sends for an emitted item: its key (hash code, 0 for null), its
// sequence number and the item.
package unnamed;

public final class ItemRecord {
    public final int key;
    public final int sequence;
    public final Object item;

    public ItemRecord(int key, int sequence, Object item) {
        this.key = key;
        this.sequence = sequence;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemRecord)) {
            return false;
        }
        ItemRecord o = (ItemRecord) other;
        return key == o.key && sequence == o.sequence && java.util.Objects.equals(item, o.item);
    }

    @Override
    public int hashCode() {
        return (31 * key + sequence) * 31 + java.util.Objects.hashCode(item);
    }

    @Override
    public String toString() {
        return "ItemRecord(key=" + key + ", sequence=" + sequence + ", item=" + item + ')';
    }
}
