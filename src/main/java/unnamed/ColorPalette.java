/*
 * Exposes two shared Color constants, FOCUS_COLOR and ERROR_COLOR, built once by the static
 * initializer when the class loads; the abstract class has no instances or other members.
 */
package unnamed;

public abstract class ColorPalette {
   public static final Color FOCUS_COLOR;
   public static final Color ERROR_COLOR;

   static {
      new Color(0.2F, 0.0F, 0.0F, 1.0F);
      new Color(0.3F, 0.0F, 0.8F, 0.15F);
      FOCUS_COLOR = new Color(0.05F, 0.7F, 0.1F, 1.0F);
      new Color(0.4F, 0.0F, 0.2F, 1.0F);
      new Color(0.4F, 0.0F, 1.0F, 1.0F);
      new Color(0.0F, 0.0F, 0.2F, 1.0F);
      new Color(0.0F, 0.0F, 1.0F, 1.0F);
      ERROR_COLOR = new Color(0.2F, 0.0F, 0.0F, 1.0F);
      new Color(0.3F, 0.0F, 1.0F, 1.0F);
      new Color(0.0F, 0.0F, 0.0F, 1.0F);
   }
}
