// Stand-in for appcompat's AppCompatSpinner: a spinner with its own drop-down popup and text helper.
package unnamed;

import android.content.Context;
import android.widget.Spinner;

/** Stand-in for appcompat's AppCompatSpinner: a spinner with its own drop-down popup and text helper. */
public class DropdownSpinner extends Spinner {
    public final PopupController internalPopup;
    public final TextHelper popupHelper = new TextHelper();

    public DropdownSpinner(Context context) {
        super(context);
        this.internalPopup = new PopupController(context);
        this.internalPopup.anchor = this;
    }

    public PopupController getInternalPopup() {
        return internalPopup;
    }

    /** Stand-in for the drop-down's text direction and alignment. */
    public static final class TextHelper {
        public int textDirection;
        public int textAlignment;

        public void layoutText(int textDirection, int textAlignment) {
            this.textDirection = textDirection;
            this.textAlignment = textAlignment;
        }
    }
}
