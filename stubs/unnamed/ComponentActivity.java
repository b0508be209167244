// Stand-in for activity's ComponentActivity: an Activity that is a lifecycle owner (its events follow the activity's), a ViewModelStore owner (the store survives a configuration change and is cleared...
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import dev.tulis.readbear.R;

/**
 * Stand-in for activity's ComponentActivity: an Activity that is a lifecycle owner (its events
 * follow the activity's), a ViewModelStore owner (the store survives a configuration change and
 * is cleared when the activity finishes), a saved-state registry owner, and the owner of an OnBackPressedDispatcher (back goes
 * to its enabled callbacks, else the activity finishes). It puts itself on its window's view tree
 * as the lifecycle owner.
 */
public class ComponentActivity extends ScreenModel implements LifecycleOwner, SavedStateLifecycleOwner, StoreOwner, CreationExtrasOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, false);
    private ViewModelStore viewModelStore;
    /** The registered activity-result launchers by request code. */
    public final java.util.Map<Integer, Launcher> launchers = new java.util.HashMap<>();
    private int nextRequestCode = 0x10000;
    /**
     * The saved-state registry (savedstate's SavedStateRegistryController: TaggedHolder kind 14 over its store):
     * restored in onCreate, its providers saved in onSaveInstanceState.
     */
    public final TaggedHolder savedStateRegistry = new TaggedHolder(new SavedStateStore(this, () -> kotlin.Unit.INSTANCE));
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);
    // The fallback is what DispatchAction kind 0 does (model.finish()); DispatchAction is not named
    // here so the activity does not depend on LayerOps, which the database helpers share.

    public ComponentActivity() {
        // Cleared when the activity is destroyed for good (not for a configuration change).
        lifecycleRegistry.addObserver((source, event) -> {
            if (event == LifecycleEvent.ON_DESTROY && !isChangingConfigurations() && viewModelStore != null) {
                viewModelStore.clear();
            }
        });
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public AbstractKeyMap getDefaultCreationExtras() {
        LinkedKeyMap extras = new LinkedKeyMap();
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras.entries.put(ArgumentsKey.INSTANCE, getIntent().getExtras());
        }
        return extras;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    /** registerForActivityResult: a launcher whose result goes to the callback (a one-argument function). */
    public Launcher registerForActivityResult(ResultContract contract, Object callback) {
        Launcher launcher = new Launcher(this, nextRequestCode++, contract, callback);
        launchers.put(launcher.requestCode, launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        Launcher launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.dispatch(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /** Lays the window out behind the system bars, with transparent bars. */
    public void enableEdgeToEdge() {
        Window window = getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Sets this activity as the lifecycle owner of its window's view tree. */
    public void initViewTreeOwners() {
        View decor = getWindow().getDecorView();
        decor.setTag(R.id.view_tree_lifecycle_owner, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }
}
