/*
 * Holds a width dimension and a scale factor built from the constructor arguments, plus a state
 * holder that starts as null.
 */
package unnamed;

public final class ScaledSize {
   public final Dimension widthRange;
   public final ScaleFactor scale;
   public final BrushRef pendingValue = StateFlows.create((Object)null);

   public ScaledSize(int width, float scale) {
      this.widthRange = new Dimension(width);
      this.scale = new ScaleFactor(scale);
      // read only so the shared defaults get initialized
      Object defaults = RuntimeDefaults.instance;
   }
}
