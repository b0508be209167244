// Stand-in for Compose UI's ColorFilter under the name ColorFilterValue: gives the android filter
// (BlendModeColorFilter, the blend-mode filter, is one).
package unnamed;

public interface ColorFilterValue {
    android.graphics.ColorFilter asAndroidColorFilter();
}
