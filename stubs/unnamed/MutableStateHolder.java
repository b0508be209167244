// Stand-in for activity's ActivityResultContracts under the name MutableStateHolder; kind 0 is CreateDocument (input: the suggested file name, output: the created document's Uri or null), kind 1 OpenDocument (input: the MIME types, output: the picked Uri or null).
package unnamed;

import android.content.Context;
import android.content.Intent;

public class MutableStateHolder extends ResultContract {
    public final int kind;
    public final String mimeType;

    public MutableStateHolder(int kind) {
        this(kind, "*/*");
    }

    public MutableStateHolder(int kind, String mimeType) {
        this.kind = kind;
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 0) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        String[] types = input instanceof String[] ? (String[]) input : new String[]{mimeType};
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, types).setType("*/*");
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (resultCode != android.app.Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
