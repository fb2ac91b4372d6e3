// Stand-in for libpag's PAGLayer: a layer of a PAG animation, with its transform matrix.
package org.libpag;

import android.graphics.Matrix;

public class PAGLayer {

    private final Matrix matrix = new Matrix();

    // A copy of the layer's matrix.
    public Matrix matrix() {
        return new Matrix(matrix);
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }
}
