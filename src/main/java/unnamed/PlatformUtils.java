/*
 * Static wrappers around Android platform calls. They map a color space id to a platform
 * ColorSpace, read scaled scroll factors, get a text classifier, move a file, and set menu item
 * and view properties. Each wrapper forwards its arguments to one platform method, except
 * toColorSpace, getTextClassifier and moveFile, which add fallbacks.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.ColorSpace;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public abstract class PlatformUtils {
    /** Maps a color space id to the platform color space, falling back to sRGB. */
    public static final ColorSpace toColorSpace(ColorSpaceId cs) {
        if (Checks.areEqual(cs, ColorSpaceIds.SRGB)) {
            return ColorSpace.get(ColorSpace.Named.SRGB);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.ACES)) {
            return ColorSpace.get(ColorSpace.Named.ACES);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.ACESCG)) {
            return ColorSpace.get(ColorSpace.Named.ACESCG);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.ADOBE_RGB)) {
            return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.BT2020)) {
            return ColorSpace.get(ColorSpace.Named.BT2020);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.BT709)) {
            return ColorSpace.get(ColorSpace.Named.BT709);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.CIE_LAB)) {
            return ColorSpace.get(ColorSpace.Named.CIE_LAB);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.CIE_XYZ)) {
            return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.DCI_P3)) {
            return ColorSpace.get(ColorSpace.Named.DCI_P3);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.DISPLAY_P3)) {
            return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.EXTENDED_SRGB)) {
            return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.LINEAR_EXTENDED_SRGB)) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.LINEAR_SRGB)) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.NTSC_1953)) {
            return ColorSpace.get(ColorSpace.Named.NTSC_1953);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.PRO_PHOTO_RGB)) {
            return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        }
        if (Checks.areEqual(cs, ColorSpaceIds.SMPTE_C)) {
            return ColorSpace.get(ColorSpace.Named.SMPTE_C);
        }
        // Ids whose named spaces need a newer SDK are checked only on that SDK: BT2020 HLG and PQ
        // from 34, OK_LAB from 36. On older SDKs these ids reach the checks below and, unless
        // custom, the sRGB fallback.
        int sdk = Build.VERSION.SDK_INT;
        ColorSpace.Rgb.TransferParameters transferParameters = null;
        if (sdk >= 34) {
            ColorSpace colorSpace;
            if (Checks.areEqual(cs, ColorSpaceIds.BT2020_HLG)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
            } else if (Checks.areEqual(cs, ColorSpaceIds.BT2020_PQ)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
            } else {
                colorSpace = null;
            }
            if (colorSpace != null) {
                return colorSpace;
            }
        }
        if (sdk >= 36) {
            ColorSpace colorSpace;
            if (Checks.areEqual(cs, ColorSpaceIds.OK_LAB)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.OK_LAB);
            } else {
                colorSpace = null;
            }
            if (colorSpace != null) {
                return colorSpace;
            }
        }
        // A custom space is built from its own data. With transfer parameters it uses primaries
        // and white point with the parametric curve; without them it uses its OETF and EOTF
        // operators and its value range.
        if (cs instanceof CustomColorSpace) {
            String name = cs.name;
            CustomColorSpace custom = (CustomColorSpace) cs;
            float[] whitePoint = custom.whitePoint.toXyz();
            TransferParams params = custom.transferParams;
            if (params != null) {
                // The seven curve coefficients, a through f and gamma, carry over one to one.
                transferParameters = new ColorSpace.Rgb.TransferParameters(params.a, params.b, params.c, params.d, params.e, params.f, params.gamma);
            }
            float[] transform = custom.transform;
            if (transferParameters != null) {
                ApiGuard.requireRgbParams();
                float[] primaries = custom.primaries;
                ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
                // The space built from primaries is kept when the first transform element is NaN
                // or its derived RGB-to-XYZ transform equals the given one; otherwise it is
                // rebuilt from the given matrix with the same curve.
                if (Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform)) {
                    return rgb;
                }
                ApiGuard.requireRgbParams();
                return new ColorSpace.Rgb(name, transform, transferParameters);
            }
            ApiGuard.requireRgbParams();
            float[] primaries = custom.primaries;
            // Each curve is wrapped in a TransferOperator, tagged 0 for the OETF and 1 for the
            // EOTF.
            TransferOperator oetf = new TransferOperator(custom.oetf, 0);
            TransferOperator eotf = new TransferOperator(custom.eotf, 1);
            return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, custom.minValue, custom.maxValue);
        }
        // Ids matched by nothing above fall back to sRGB.
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static AutofillId autofillIdOf(View view) {
        return view.getAutofillId();
    }

    /**
     * Returns the horizontal scroll factor scaled for the display; the Compat variant below reads
     * the same value.
     */
    public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getHorizontalScrollFactorCompat(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static TextClassifier getTextClassifier(TextView view) {
        // Without a TextClassificationManager service, the no-op classifier is returned.
        TextClassificationManager manager = view.getContext().getSystemService(TextClassificationManager.class);
        if (manager != null) {
            return manager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }

    public static float getVerticalScrollFactorCompat(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static boolean moveFile(File source, File target) {
        try {
            // An existing target is replaced; an IOException yields false, while other exceptions
            // propagate.
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    public static void dispatchPointerCapture(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }

    /**
     * The modifiers are the meta-key state that must accompany the alphabetic shortcut character.
     */
    public static void setShortcutAlpha(MenuItem item, char ch, int modifiers) {
        item.setAlphabeticShortcut(ch, modifiers);
    }

    public static void setItemDescription(MenuItem item, CharSequence description) {
        item.setContentDescription(description);
    }

    public static void setItemIconTint(MenuItem item, ColorStateList tintList) {
        item.setIconTintList(tintList);
    }

    public static void setItemIconTintMode(MenuItem item, PorterDuff.Mode tintMode) {
        item.setIconTintMode(tintMode);
    }

    /**
     * The modifiers are the meta-key state that must accompany the numeric shortcut character.
     */
    public static void setNumericShortcut(MenuItem item, char ch, int modifiers) {
        item.setNumericShortcut(ch, modifiers);
    }

    public static void setItemTooltip(MenuItem item, CharSequence tooltip) {
        item.setTooltipText(tooltip);
    }

    public static void setViewTooltip(View view, CharSequence tooltip) {
        view.setTooltipText(tooltip);
    }
}
