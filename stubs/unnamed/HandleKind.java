// Stand-in for Compose foundation's Handle (which selection handle) under the name HandleKind.
package unnamed;

public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
