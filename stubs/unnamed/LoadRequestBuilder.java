// Stand-in for the image loader's ImageRequest.Builder under the name LoadRequestBuilder.
package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/**
 * build copies these fields exactly as set, filling in no defaults.
 */
public final class LoadRequestBuilder {
    public final Context context;
    public Object data;
    public Object target;
    public SizeSource sizeResolver;
    public final Map<Object, Object> extras = new HashMap<>();

    public LoadRequestBuilder(Context context) {
        this.context = context;
    }

    public LoadRequest build() {
        return new LoadRequest(this);
    }
}
