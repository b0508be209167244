// Stand-in for the image loader's ImageLoader under the name LoaderRef: loads a LoadRequest's data
// into a Bitmap with Android's BitmapFactory on a background thread and hands the result (the
// bitmap, or the error) to the callback on the main thread. Data may be a Bitmap, a byte array, a
// File, an android Uri (content, file or android.resource), a String (a uri with a scheme, else a
// file path) or an Integer drawable resource id; a SizeSource with a size samples the image down.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoaderRef {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    /** Told of a finished load on the main thread: the bitmap, or null and the error. */
    public interface Callback {
        void onResult(Bitmap bitmap, Throwable error);
    }

    /** Loads request in the background; callback runs on the main thread. */
    public void enqueue(LoadRequest request, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            Throwable error = null;
            try {
                bitmap = execute(request);
            } catch (Throwable t) {
                error = t;
            }
            Bitmap result = bitmap;
            Throwable failure = error;
            main.post(() -> callback.onResult(result, failure));
        });
    }

    /** Loads request on this thread. */
    public Bitmap execute(LoadRequest request) throws IOException {
        Object data = request.data;
        if (data instanceof Bitmap) {
            return (Bitmap) data;
        }
        if (data instanceof BitmapHolder) {
            return ((BitmapHolder) data).bitmap;
        }
        byte[] bytes = data instanceof byte[] ? (byte[]) data : readAll(open(request.context, data));
        BitmapFactory.Options options = new BitmapFactory.Options();
        SizeSource size = request.defined.sizeResolver;
        if (size != null && size.maxWidth > 0 && size.maxHeight > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= size.maxWidth && options.outHeight / (sample * 2) >= size.maxHeight) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("Unable to decode the image of " + data);
        }
        return bitmap;
    }

    private static InputStream open(Context context, Object data) throws IOException {
        if (data instanceof File) {
            return new FileInputStream((File) data);
        }
        if (data instanceof Uri) {
            Uri uri = (Uri) data;
            if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                return new FileInputStream(uri.getPath());
            }
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                throw new IOException("Unable to open " + uri);
            }
            return stream;
        }
        if (data instanceof String) {
            String text = (String) data;
            return text.contains("://") || text.startsWith("content:") ? open(context, Uri.parse(text)) : new FileInputStream(text);
        }
        if (data instanceof Integer) {
            return context.getResources().openRawResource((Integer) data);
        }
        throw new IOException("Unsupported image data: " + data);
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
