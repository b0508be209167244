// Stand-in for kotlinx.serialization's PluginExceptionsKt: the missing-field error of a generated constructor; modifierBits gives the modifier-key bits of a key event.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlinx.serialization's PluginExceptionsKt: the missing-field error of a generated constructor. */
public abstract class PluginExceptionsKt {
    /**
     * The modifier keys held in a key event as bits: 1 Alt, 2 Ctrl, 4 Meta, 8 Shift.
     */
    public static int modifierBits(android.view.KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    /** throwMissingFieldException: seen has one bit per element that was read. */
    public static void throwMissingFieldException(int seen, RouteSerialDescriptor desc) {
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < desc.getElementsCount(); i++) {
            if ((seen & (1 << i)) == 0) {
                missing.add(desc.getElementName(i));
            }
        }
        throw new MissingFieldException(missing, desc.getSerialName());
    }

    /** Stand-in for kotlinx.serialization's MissingFieldException. */
    public static final class MissingFieldException extends IllegalArgumentException {
        public final List<String> missingFields;

        public MissingFieldException(List<String> missingFields, String serialName) {
            super(missingFields.size() == 1
                    ? "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing"
                    : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing");
            this.missingFields = missingFields;
        }
    }
}
