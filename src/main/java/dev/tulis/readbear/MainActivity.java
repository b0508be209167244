package dev.tulis.readbear;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ActivityCompose;
import unnamed.AppRoot;
import unnamed.ComponentActivity;
import unnamed.Composer;
import unnamed.NavController;
import unnamed.TaggedHolder;

/** The activity the host starts: the app's single window. */
public class MainActivity extends ComponentActivity implements unnamed.LibraryComposables.FactoryOwner {
    /** How many times an activity of the app was created in this process. */
    public static int launchCount;
    /** The lifecycle step the latest activity reached: 0 none, 1 created, 2 resumed, 3 destroyed. */
    public static int staticState;

    /** The keys of the navigation controller's back stack and of the activity's own state in the saved-state registry. */
    private static final String NAV_STATE = "nav", SAVED_STATE = "dev.tulis.readbear.MainActivity";

    /** The navigation controller over the app's routes (set in onCreate). */
    public NavController nav;

    /**
     * The import view model, from the activity's store (made by the app's factory on first use), so that it and its library
     * outlive a configuration change as the back stack's entries do.
     */
    public final kotlin.Lazy<Object> importViewModel = kotlin.LazyKt.lazy(
            () -> new unnamed.ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(unnamed.ImportViewModel.class));

    /** The app's library (its database and books folder), the one the import view model fills. */
    public unnamed.LibraryViewModel library() {
        return ((unnamed.ImportViewModel) importViewModel.getValue()).library;
    }

    /**
     * The app's view model factory: the import view model, the library itself, and the PDF and snippet view models over its
     * database (the snippets' images under files/snippets).
     */
    @Override
    public unnamed.ResolverSource getDefaultViewModelProviderFactory() {
        return (type, extras) -> {
            Class<?> modelClass = unnamed.KTypes.toJavaClass(type);
            return modelClass == unnamed.ImportViewModel.class ? new unnamed.ImportViewModel(getApplicationContext())
                    : modelClass == unnamed.LibraryViewModel.class ? library() : modelClass == unnamed.PdfViewModel.class ? new unnamed.PdfViewModel(library().database)
                    : modelClass == unnamed.SnippetViewModel.class ? new unnamed.SnippetViewModel(library().database, new java.io.File(getFilesDir(), "snippets"))
                    : unnamed.ResolverFactory.DEFAULT.create(type, extras);
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new TaggedHolder(this).applySplashTheme();
        super.onCreate(savedInstanceState);
        unnamed.AppLanguage.applyStored(this);
        enableEdgeToEdge();
        nav = new NavController(this);
        savedStateRegistry.registerSavedStateProvider(NAV_STATE, nav::saveState);
        savedStateRegistry.registerSavedStateProvider(SAVED_STATE, new unnamed.SavedStateBundleProvider(this));
        nav.restoreState(savedStateRegistry.consumeRestoredStateForKey(NAV_STATE));
        nav.setLifecycleOwner(this);
        nav.setViewModelStore(getViewModelStore());
        nav.setOnBackPressedDispatcher(this, getOnBackPressedDispatcher());
        ActivityCompose.setContent(this, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            AppRoot.content(nav, composer, 0);
            return Unit.INSTANCE;
        });
        launchCount++;
        staticState = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        staticState = 2;
    }

    @Override
    protected void onDestroy() {
        staticState = 3;
        super.onDestroy();
    }

    /** Called when the saved-state registry saves the activity's state (SavedStateBundleProvider; the back stack is saved beside it). */
    public void onSaveState() {
    }
}
