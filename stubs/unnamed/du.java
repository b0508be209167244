// Stand-in for Compose UI's ShaderBrush under the short name du: a brush that paints with the
// given android.graphics.Shader.
package unnamed;

import android.graphics.Shader;

public final class du {
    public final Shader shader;

    public du(Shader shader) {
        this.shader = shader;
    }
}
