// Stand-in for Compose UI's AndroidCompositionLocals.android.kt: the Android locals (configuration,
// context, resources, view, lifecycle owner) that the host view provides; their short names a, b,
// c, f are the ones the code reads.
package androidx.compose.ui.platform;

import unnamed.CompositionLocalRef;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalConfiguration: the host's android.content.res.Configuration. */
    public static final CompositionLocalRef a = CompositionLocalRef.required("LocalConfiguration");
    /** LocalContext. */
    public static final CompositionLocalRef b = CompositionLocalRef.required("LocalContext");
    /** LocalResources: the context's Resources. */
    public static final CompositionLocalRef c = CompositionLocalRef.required("LocalResources");
    /** LocalLifecycleOwner. */
    public static final CompositionLocalRef d = CompositionLocalRef.required("LocalLifecycleOwner");
    /** LocalView: the host view. */
    public static final CompositionLocalRef f = CompositionLocalRef.required("LocalView");
    public static final CompositionLocalRef LocalView = f;
    public static final CompositionLocalRef LocalConfiguration = a;
    public static final CompositionLocalRef LocalContext = b;
    public static final CompositionLocalRef LocalLifecycleOwner = d;

    public static CompositionLocalRef getLocalContext() {
        return b;
    }

    public static CompositionLocalRef getLocalView() {
        return f;
    }

    public static CompositionLocalRef getLocalConfiguration() {
        return a;
    }

    public static CompositionLocalRef getLocalLifecycleOwner() {
        return d;
    }
}
