// Stand-in for the functional (SAM) interface an ItemWrapper is converted to; no member is called on it.
package unnamed;

public interface SamCallback {
}
