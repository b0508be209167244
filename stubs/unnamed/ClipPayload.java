// Stand-in for Compose UI's ClipEntry under the name ClipPayload: it wraps the platform ClipData.
package unnamed;

import android.content.ClipData;

public final class ClipPayload {
    public final ClipData clipData;

    public ClipPayload(ClipData clipData) {
        this.clipData = clipData;
    }
}
