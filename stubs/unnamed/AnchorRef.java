// Stand-in for the Compose runtime's CompositionContext as a reference group holds it: the anchor
// that a reference group (key 206, object key Diagnostics.ANCHOR_KEY) is searched for by identity.
package unnamed;

public class AnchorRef {
}
