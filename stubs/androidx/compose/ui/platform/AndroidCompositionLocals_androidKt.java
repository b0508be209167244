// Stand-in for Compose UI's AndroidCompositionLocals.android.kt: the Android locals (configuration,
// context, resources, view, lifecycle owner) that the host view provides.
package androidx.compose.ui.platform;

import unnamed.CompositionLocalRef;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalConfiguration: the host's android.content.res.Configuration. */
    public static final CompositionLocalRef LocalConfiguration = CompositionLocalRef.required("LocalConfiguration");
    /** LocalContext. */
    public static final CompositionLocalRef LocalContext = CompositionLocalRef.required("LocalContext");
    /** LocalResources: the context's Resources. */
    public static final CompositionLocalRef LocalResources = CompositionLocalRef.required("LocalResources");
    /** LocalLifecycleOwner. */
    public static final CompositionLocalRef LocalLifecycleOwner = CompositionLocalRef.required("LocalLifecycleOwner");
    /** LocalView: the host view. */
    public static final CompositionLocalRef LocalView = CompositionLocalRef.required("LocalView");

    public static CompositionLocalRef getLocalContext() {
        return LocalContext;
    }

    public static CompositionLocalRef getLocalView() {
        return LocalView;
    }

    public static CompositionLocalRef getLocalConfiguration() {
        return LocalConfiguration;
    }

    public static CompositionLocalRef getLocalLifecycleOwner() {
        return LocalLifecycleOwner;
    }
}
