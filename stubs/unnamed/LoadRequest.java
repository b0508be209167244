// Stand-in for the image loader's ImageRequest under the name LoadRequest: the data to load (a File,
// a path or uri String, an android Uri, a byte array, a Bitmap or a drawable resource id), the
// context to load it with, the size to decode for (defined.sizeResolver), a target (none for
// AsyncImage) and extras.
package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class LoadRequest {
    /** The values set on the builder itself (not filled in from defaults). */
    public static final class Defined {
        public final SizeSource sizeResolver;

        Defined(SizeSource sizeResolver) {
            this.sizeResolver = sizeResolver;
        }
    }

    public final Context context;
    public final Object data;
    public final Object target;
    public final Defined defined;
    public final Map<Object, Object> extras;

    LoadRequest(LoadRequestBuilder builder) {
        this.context = builder.context;
        this.data = builder.data;
        this.target = builder.target;
        this.defined = new Defined(builder.sizeResolver);
        this.extras = new HashMap<>(builder.extras);
    }

    /** A builder holding this request's values. */
    public static LoadRequestBuilder newBuilder(LoadRequest request) {
        LoadRequestBuilder builder = new LoadRequestBuilder(request.context);
        builder.data = request.data;
        builder.target = request.target;
        builder.sizeResolver = request.defined.sizeResolver;
        builder.extras.putAll(request.extras);
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LoadRequest)) {
            return false;
        }
        LoadRequest o = (LoadRequest) other;
        return java.util.Objects.equals(o.data, data) && o.context == context && o.target == target && o.defined.sizeResolver == defined.sizeResolver
                && o.extras.equals(extras);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(data) * 31 + System.identityHashCode(defined.sizeResolver);
    }
}
