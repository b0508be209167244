/*
 * Names two layout directions, Ltr and Rtl, usable through LayoutDirectionRef.
 */
package unnamed;

public enum LayoutDirection implements LayoutDirectionRef {
    Ltr,
    Rtl;

    LayoutDirection() {
    }
}
