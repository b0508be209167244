// Stand-in for Compose UI's WindowInfo under the name InputModeSource (InputModeHolder is the one
// kind of it).
package unnamed;

public interface InputModeSource {
}
