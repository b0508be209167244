package unnamed;

/** The items an index picker chooses among: how many there are. */
public interface IndexStore {
    int getCount();
}
