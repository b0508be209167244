package unnamed;

/** A screen's editing state that its top-bar actions read (the snippet screen's SnippetState). */
public interface StateObserver {
}
