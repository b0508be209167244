package unnamed;

/** Something read by key like a PDF dictionary. */
public interface DictionaryLike {
    Object get(Object key);
}
