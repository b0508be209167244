// Stand-in for Compose UI's LayoutDirection as the pager and lazy rows read it (LayoutLocals.LOCAL_DIRECTION)
// under the name DirectionMode: left to right or right to left.
package unnamed;

public enum DirectionMode {
    Ltr,
    Rtl
}
