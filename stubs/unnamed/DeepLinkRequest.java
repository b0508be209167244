// Stand-in for navigation's NavDeepLinkRequest under the name DeepLinkRequest: a request by URI
// (or route), action and MIME type.
package unnamed;

import android.net.Uri;

public final class DeepLinkRequest {
    public final Uri uri;
    public final String action;
    public final String mimeType;

    public DeepLinkRequest(Uri uri, String action, String mimeType) {
        this.uri = uri;
        this.action = action;
        this.mimeType = mimeType;
    }
}
