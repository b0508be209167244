package unnamed;

/** The scope a library list item is composed in (a lazy list's item scope). */
public interface ListItemScope {
}
