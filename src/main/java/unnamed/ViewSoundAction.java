/*
 * Sound action that plays a sound effect on the wrapped Android view when performed.
 */
package unnamed;

import android.view.View;

public final class ViewSoundAction implements SoundAction {

    public final View view;

    public ViewSoundAction(View view) {
        this.view = view;
    }

    @Override
    public final void perform() {
        // 0 is the click sound effect
        this.view.playSoundEffect(0);
    }
}
