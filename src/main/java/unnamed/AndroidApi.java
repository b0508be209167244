/*
 * Static pass-through helpers that each forward one call to an Android framework API, so callers
 * reach these APIs through a single class. Every method except createTextClassifier is a one-line
 * delegation. createTextClassifier converts the widget type into the widget-type string that a
 * text classification session needs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.List;

public abstract class AndroidApi {
    /**
     * Typeface.create(Typeface, int, boolean) takes i as the weight and z as the italic flag, and
     * derives the new face from the given family.
     */
    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }

    /**
     * Handler.createAsync marks every message it posts as asynchronous, so synchronization
     * barriers in the looper's queue do not hold those messages back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static TextClassifier createTextClassifier(Context context, TextWidgetType widgetType) {
        TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
        String str;
        // The ordinal picks the session's widget-type string: 0 gives "edittext" and 1 gives
        // "textview". Any other ordinal goes to Errors.noWhenBranchMatched, and the method returns
        // null if that call returns at all.
        int ordinal = widgetType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                str = "textview";
            } else {
                Errors.noWhenBranchMatched();
                return null;
            }
        } else {
            str = "edittext";
        }

        String packageName = context.getPackageName();
        // The session context carries the caller's own package name together with the widget type
        // chosen above.
        return textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(packageName, str).build());
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    /**
     * obj must be an android.graphics.drawable.Icon. Any other non-null object makes the cast
     * throw ClassCastException.
     */
    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    /**
     * The four getSafeInset* methods return the cutout's safe insets in pixels, one edge each.
     */
    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    public static PrecomputedText.Params getTextMetricsParams(CompatTextView textView) {
        return textView.getTextMetricsParams();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
