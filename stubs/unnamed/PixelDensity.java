// Stand-in for Compose UI's Density under the name PixelDensity (an app bar layout's measure scope).
package unnamed;

public interface PixelDensity extends Density {
}
