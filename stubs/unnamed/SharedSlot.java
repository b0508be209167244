// Stand-in under the name SharedSlot: the type of GraphicsUtils' two static slots (firstSlot,
// secondSlot), which nothing sets.
package unnamed;

public final class SharedSlot {
}
