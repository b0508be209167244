// Stand-in for androidx.core's BundleKt: bundleOf(pairs).
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;

/** Stand-in for androidx.core's BundleKt: bundleOf(pairs). */
public abstract class Bundles {
    public static Bundle bundleOf(AfmFontEntry... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (AfmFontEntry pair : pairs) {
            put(bundle, (String) pair.first, pair.second);
        }
        return bundle;
    }

    /** bundleOf with the pairs under the name ValuePair. */
    public static Bundle bundleOf(ValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (ValuePair pair : pairs) {
            put(bundle, (String) pair.first, pair.second);
        }
        return bundle;
    }

    /** Puts the value under its own type; an unsupported type throws IllegalArgumentException. */
    public static void put(Bundle bundle, String key, Object value) {
        if (value == null) bundle.putString(key, null);
        else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
        else if (value instanceof Byte) bundle.putByte(key, (Byte) value);
        else if (value instanceof Character) bundle.putChar(key, (Character) value);
        else if (value instanceof Double) bundle.putDouble(key, (Double) value);
        else if (value instanceof Float) bundle.putFloat(key, (Float) value);
        else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
        else if (value instanceof Long) bundle.putLong(key, (Long) value);
        else if (value instanceof Short) bundle.putShort(key, (Short) value);
        else if (value instanceof Bundle) bundle.putBundle(key, (Bundle) value);
        else if (value instanceof CharSequence) bundle.putCharSequence(key, (CharSequence) value);
        else if (value instanceof Parcelable) bundle.putParcelable(key, (Parcelable) value);
        else if (value instanceof boolean[]) bundle.putBooleanArray(key, (boolean[]) value);
        else if (value instanceof byte[]) bundle.putByteArray(key, (byte[]) value);
        else if (value instanceof char[]) bundle.putCharArray(key, (char[]) value);
        else if (value instanceof double[]) bundle.putDoubleArray(key, (double[]) value);
        else if (value instanceof float[]) bundle.putFloatArray(key, (float[]) value);
        else if (value instanceof int[]) bundle.putIntArray(key, (int[]) value);
        else if (value instanceof long[]) bundle.putLongArray(key, (long[]) value);
        else if (value instanceof short[]) bundle.putShortArray(key, (short[]) value);
        else if (value instanceof String[]) bundle.putStringArray(key, (String[]) value);
        else if (value instanceof Parcelable[]) bundle.putParcelableArray(key, (Parcelable[]) value);
        else if (value instanceof IBinder) bundle.putBinder(key, (IBinder) value);
        else if (value instanceof Size) bundle.putSize(key, (Size) value);
        else if (value instanceof SizeF) bundle.putSizeF(key, (SizeF) value);
        else if (value instanceof Serializable) bundle.putSerializable(key, (Serializable) value);
        else throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
    }

    /** kotlinx's UNDEFINED symbol: a DispatchedContinuation holds no result. */
    public static final Sentinel UNDEFINED = new Sentinel("UNDEFINED");

    /** kotlinx's REUSABLE_CLAIMED symbol: a reusable continuation is claimed and waits for its result. */
    public static final Sentinel SENTINEL = new Sentinel("REUSABLE_CLAIMED");

    /** Whether resuming in context needs dispatcher's thread (kotlinx CoroutineDispatcher.isDispatchNeeded). */
    public static boolean isDispatchNeeded(kotlinx.coroutines.CoroutineDispatcher dispatcher, kotlin.coroutines.CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    /** Sends task to dispatcher's thread(s). */
    public static void dispatch(kotlinx.coroutines.CoroutineDispatcher dispatcher, kotlin.coroutines.CoroutineContext context, Runnable task) {
        dispatcher.dispatch(context, task);
    }

    /**
     * material3's IconButton(onClick, modifier, enabled, colors, interactionSource, content) under
     * the name Bundles.compose, with a no-argument Action as onClick: the same button as
     * SharedCalls.iconButton, filled with the colours' container colour (ReadWriteEffect's drag
     * handle).
     */
    public static void compose(Action onClick, Flow modifier, boolean enabled, Params colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        Buttons.button((kotlin.jvm.functions.Function0) () -> {
            onClick.run();
            return kotlin.Unit.INSTANCE;
        }, modifier, (defaults & 4) != 0 || enabled, 40.0F, 40.0F, new CornerShape(20.0F), colors != null ? colors.containerColor : 0L, 0.0F, 0.0F,
                content, false, composer);
    }

    /** material3's IconButton under the name Bundles.button: the same button as SharedCalls.iconButton. */
    public static void button(Computable onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        SharedCalls.iconButton(onClick::compute, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /**
     * material3's MenuTokens colour roles of a menu item, as ComposeUtils.Spinner reads them: label
     * text (Primary), leading and trailing icons (Secondary, Tertiary), and the disabled ones with
     * their alphas.
     */
    public static final ColorRole Primary = ColorRole.OnSurface;
    public static final ColorRole Secondary = ColorRole.OnSurfaceVariant;
    public static final ColorRole Tertiary = ColorRole.OnSurfaceVariant;
    public static final ColorRole DisabledPrimary = ColorRole.OnSurface;
    public static final float DisabledPrimaryAlpha = 0.38F;
    public static final ColorRole DisabledSecondary = ColorRole.OnSurface;
    public static final float DisabledSecondaryAlpha = 0.38F;
    public static final ColorRole DisabledTertiary = ColorRole.OnSurface;
    public static final float DisabledTertiaryAlpha = 0.38F;

    /** The Compose runtime's mutableStateOf(value) under the name stateOf (DialogWrapperLayout's content). */
    public static BrushRef stateOf(Object value) {
        return new SnapshotMutableState(value);
    }
}
