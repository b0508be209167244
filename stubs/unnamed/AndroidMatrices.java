// Stand-in for Compose UI's Matrix.setFrom(android.graphics.Matrix) under the name AndroidMatrices:
// copies a 3x3 platform matrix into a 4x4 one (16 floats, translation in 12 and 13, as
// Layouts.multiplyMatrix4x4 reads them).
package unnamed;

import android.graphics.Matrix;

public final class AndroidMatrices {
    private AndroidMatrices() {
    }

    public static void setFrom(Matrix matrix, float[] out) {
        float[] v = new float[9];
        matrix.getValues(v);
        // The platform matrix maps column vectors (x' = v0*x + v1*y + v2); the 4x4 one maps row
        // vectors, so it holds the transpose, with z left alone.
        out[0] = v[Matrix.MSCALE_X];
        out[1] = v[Matrix.MSKEW_Y];
        out[2] = 0f;
        out[3] = v[Matrix.MPERSP_0];
        out[4] = v[Matrix.MSKEW_X];
        out[5] = v[Matrix.MSCALE_Y];
        out[6] = 0f;
        out[7] = v[Matrix.MPERSP_1];
        out[8] = 0f;
        out[9] = 0f;
        out[10] = 1f;
        out[11] = 0f;
        out[12] = v[Matrix.MTRANS_X];
        out[13] = v[Matrix.MTRANS_Y];
        out[14] = 0f;
        out[15] = v[Matrix.MPERSP_2];
    }
}
