// Stand-in for activity-compose's ComponentActivity.setContent: a Compose host view as the activity's content, with the activity as its lifecycle, ViewModelStore and back-dispatcher owner.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ActivityCompose {
    private ActivityCompose() {
    }

    /** Composes content (a function of composer and changed flags); an existing host is given the new content. */
    public static ComposeHostView setContent(ComponentActivity activity, Object content) {
        ViewGroup frame = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
        if (existing instanceof ComposeHostView) {
            ((ComposeHostView) existing).setContent(content);
            return (ComposeHostView) existing;
        }
        activity.initViewTreeOwners();
        ComposeHostView view = new ComposeHostView(activity, activity);
        view.provideLocal(ActivityLocals.LocalViewModelStoreOwner, activity);
        view.provideLocal(ActivityLocals.LocalOnBackPressedDispatcher, activity.getOnBackPressedDispatcher());
        view.setContent(content);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
