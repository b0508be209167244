/*
 * A hover-icon node that accepts only pointer types 3 and 4 as stylus input. It writes the chosen
 * icon into the pointer icon service read from the node's composition local.
 */
package unnamed;

public final class StylusHoverIconNode extends HoverIconNodeBase {
   @Override
   public final void setPointerIcon(PointerIconValue icon) {
      IconServiceHandle service = (IconServiceHandle)NodeUtils.currentValueOf(this, LocalKeys.POINTER_ICON_SERVICE);
      // With no service present the icon is dropped without error. Otherwise the service must be a
      // PlatformIconService, or the cast throws.
      if (service != null) {
         ((PlatformIconService)service).currentIcon = icon;
      }

   }

   @Override
   public final boolean isStylusHoverType(int type) {
      boolean stylus;
      // Only types 3 and 4 count as stylus; every other value returns false.
      if (type != 3 && type != 4) {
         stylus = false;
      } else {
         stylus = true;
      }

      return stylus;
   }

   @Override
   public final Object traversalKey() {
      // Every instance returns the same string, so all nodes of this class share one traversal
      // key.
      return "androidx.compose.ui.input.pointer.StylusHoverIcon";
   }

   public StylusHoverIconNode(HoverIconSource icon, BoundsExpansion expansion) {
      super(icon, expansion);
   }
}
