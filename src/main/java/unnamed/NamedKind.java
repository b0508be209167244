package unnamed;

/** The /N of a Named action. */
public enum NamedKind {
    NextPage,
    PrevPage,
    FirstPage,
    LastPage,
    Print,
    Other
}
