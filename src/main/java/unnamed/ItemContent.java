package unnamed;

/** A library item's content: composed with (selected, composer, changed flags). */
public interface ItemContent {
    void content(boolean selected, Composer composer, int changed);
}
