// Stand-in for Compose UI's ColorFilter as the image loader's AsyncImage takes it, under the name
// FilterSpec: a ColorFilterValue (the android filter it gives is applied when the image is drawn).
package unnamed;

public interface FilterSpec extends ColorFilterValue {
}
