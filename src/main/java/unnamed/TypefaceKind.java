/*
 * Three typeface families: serif, sans-serif and monospace.
 */
package unnamed;

public enum TypefaceKind {
    Serif,
    SansSerif,
    Monospace
}
