// Stand-in for Compose's SecureFlagPolicy under the name Overflow.
package unnamed;

public enum Overflow {
    Inherit,
    SecureOn,
    SecureOff
}
