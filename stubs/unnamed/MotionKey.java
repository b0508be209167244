// Stand-in for Material3's MotionSchemeKeyTokens under the name MotionKey.
package unnamed;

public enum MotionKey {
    DefaultSpatial
}
