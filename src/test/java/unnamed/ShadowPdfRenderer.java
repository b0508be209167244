// Stand-in for android.graphics.pdf.PdfRenderer under Robolectric (which has no working version of it: its native PDF library is missing): a Robolectric shadow, registered in robolectric.properties for the start command and every test, whose pages are 100 x 150 and render as plain white.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.RandomAccessFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for android.graphics.pdf.PdfRenderer under Robolectric (which has no working version of
 * it: its native PDF library is missing): a Robolectric shadow, registered in
 * src/test/resources/robolectric.properties for the start command and every test. Each page is
 * 100 x 150 and renders as a plain white page. The descriptor the renderer reads is closed directly
 * (closing a ParcelFileDescriptor under Robolectric otherwise needs java.io opened to it).
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject PdfRenderer real;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) {
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    /** A page: 100 x 150, white. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return 100;
        }

        @Implementation
        protected int getHeight() {
            return 150;
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) {
            Canvas canvas = new Canvas(bitmap);
            if (clip != null) {
                canvas.clipRect(clip);
            }
            canvas.drawColor(Color.WHITE);
        }

        @Implementation
        protected void close() {
        }
    }

    /** The renderer's file descriptor, closed directly (its leak guard told so). */
    @Implements(ParcelFileDescriptor.class)
    public static class ShadowDescriptor extends ShadowParcelFileDescriptor {
        @RealObject ParcelFileDescriptor descriptor;

        @Override
        @Implementation
        protected void close() throws java.io.IOException {
            RandomAccessFile file = ReflectionHelpers.getField(this, "file");
            if (file != null) {
                file.close();
            }
            android.util.CloseGuard guard = ReflectionHelpers.getField(descriptor, "mGuard");
            if (guard != null) {
                guard.close();
            }
        }
    }
}
