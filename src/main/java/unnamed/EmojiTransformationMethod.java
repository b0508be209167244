package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps an optional TransformationMethod and forwards to it, passing its result on to EmojiCompat.
 */
public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod f;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.f = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence source, View view) {
        // Layout-editor previews get the source text as it is, without delegation.
        if (view.isInEditMode()) {
            return source;
        }
        TransformationMethod transformationMethod = this.f;
        CharSequence transformed = transformationMethod != null ? transformationMethod.getTransformation(source, view) : source;
        // A null transformed result is returned as null and never passed to EmojiCompat.
        if (transformed != null && EmojiCompat.get().getLoadState() == 1) {
            return EmojiCompat.get().process(0, transformed.length(), 0, transformed);
        }
        return transformed;
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod transformationMethod = this.f;
        // With no wrapped method, focus changes are ignored.
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
