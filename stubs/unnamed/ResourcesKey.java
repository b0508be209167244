// Stand-in for AndroidX core's ResourcesCompat color-state-list cache key under the name
// ResourcesKey: the Resources and Theme a ColorStateList was loaded with; equal when both are.
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourcesKey)) {
            return false;
        }
        ResourcesKey o = (ResourcesKey) other;
        return resources.equals(o.resources) && Objects.equals(theme, o.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }
}
