// Stand-in for Compose UI's OwnedLayer with its GraphicsLayerScope: the drawing properties of a
// layer (scale, alpha, translation, rotation, clip), set by running a layer block on it, and applied
// to the canvas when its coordinator draws (about the layer's centre, like a View's pivot).
package unnamed;

import android.graphics.Canvas;

public final class NodeLayer implements PositionTarget {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public boolean clip;
    public Continuation block;

    public void setScaleX(float v) {
        scaleX = v;
    }

    public void setScaleY(float v) {
        scaleY = v;
    }

    public void setAlpha(float v) {
        alpha = v;
    }

    public void setTranslationX(float v) {
        translationX = v;
    }

    public void setTranslationY(float v) {
        translationY = v;
    }

    @Override
    public void setX(float x) {
        translationX = x;
    }

    @Override
    public void setY(float y) {
        translationY = y;
    }

    public void setRotationZ(float v) {
        rotationZ = v;
    }

    public void setClip(boolean v) {
        clip = v;
    }

    /** Resets the properties and runs block on this layer to set them (force: even if unchanged). */
    public void applyState(Continuation block, boolean force) {
        if (block == this.block && !force) {
            return;
        }
        this.block = block;
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 1.0f;
        translationX = 0.0f;
        translationY = 0.0f;
        rotationZ = 0.0f;
        clip = false;
        if (block != null) {
            block.invoke(this);
        }
    }

    /** Applies the layer to the canvas for an area of width x height; gives the save count to restore. */
    public int apply(Canvas canvas, int width, int height) {
        int save;
        if (alpha < 1.0f) {
            save = canvas.saveLayerAlpha(0, 0, width, height, Math.round(Math.max(0.0f, alpha) * 255.0f));
        } else {
            save = canvas.save();
        }
        canvas.translate(translationX, translationY);
        float px = width / 2.0f;
        float py = height / 2.0f;
        canvas.rotate(rotationZ, px, py);
        canvas.scale(scaleX, scaleY, px, py);
        if (clip) {
            canvas.clipRect(0, 0, width, height);
        }
        return save;
    }
}
