/*
 * Builds an immutable set of window settings from a clipping choice, an Overflow secure mode and a
 * pointer-event choice, with value equality over all six fields. enabled, visible and active are
 * always true and windowType is always 1002.
 */
package unnamed;

public final class WindowFlags {
  public final int flags;
  public final boolean inheritSecure;
  public final boolean enabled;
  public final boolean visible;
  public final boolean active;
  public final int windowType;

  public WindowFlags(boolean flags) {
    // The one-argument form uses Inherit for secure mode and allows pointer events.
    this(flags, Overflow.Inherit, true, 0);
  }

  public WindowFlags(boolean useCornersForClipping, Overflow secureMode, boolean allowPointerEvents, int i) {
    Key key = PopupSupport.localProviderFirst;
    // Flags are built by OR-ing constants; for example, (false, SecureOn, false) gives 262152 |
    // 0x2000 | 0x200 = 270856.
    int base = !useCornersForClipping ? 262152 : 262144;
    if (secureMode == Overflow.SecureOn) {
      base |= 0x2000;
    }

    this.flags = !allowPointerEvents ? base | 0x200 : base;
    // inheritSecure is true only for Overflow.Inherit, so SecureOn and any other mode give false.
    this.inheritSecure = secureMode == Overflow.Inherit;
    this.enabled = true;
    this.visible = true;
    this.active = true;
    this.windowType = 1002;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof WindowFlags) {
      WindowFlags windowFlags = (WindowFlags) other;
      if (this.flags == windowFlags.flags
          && this.inheritSecure == windowFlags.inheritSecure
          && this.enabled == windowFlags.enabled
          && this.visible == windowFlags.visible
          && this.active == windowFlags.active
          && this.windowType == windowFlags.windowType) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Chains combineHash over the fields that equals compares, plus a constant false term, then
    // adds windowType and multiplies by 31, so equal objects hash alike.
    return (
        Utils.combineHash(
                    Utils.combineHash(
                        Utils.combineHash(Utils.combineHash(Utils.combineHash(this.flags * 31, 31, this.inheritSecure), 31, this.enabled), 31, this.visible),
                        31,
                        this.active),
                    31,
                    false)
                + this.windowType)
            * 31;
  }
}
