/*
 * Builds 4x4 column-major matrices for android.opengl.Matrix: an identity, an in-place mirror, and
 * an orthographic-times-view matrix that scales a texture so its aspect ratio fits the output
 * surface. computeFitMatrix writes its whole result into the array it is given, while flipMatrix
 * scales whatever array it receives.
 */
package com.ralnetra.record.util;

import android.opengl.Matrix;

public class MatrixUtil {
    /**
     * 翻转矩阵
     */
    public static float[] flipMatrix(float[] m, boolean flipHorizontal, boolean flipVertical) {
        if (flipHorizontal || flipVertical) {
            // tmp aliases m, so scaleM mirrors the caller's array in place and the returned array
            // is that same object.
            float[] tmp = m;
            float scaleX = flipHorizontal ? -1.0f : 1.0f;
            float scaleY = flipVertical ? -1.0f : 1.0f;
            Matrix.scaleM(tmp, 0, scaleX, scaleY, 1);
        }
        return m;
    }

    /**
     * 获取单位矩阵
     */
    public static float[] identityMatrix() {
        return new float[] {
                1,0,0,0,
                0,1,0,0,
                0,0,1,0,
                0,0,0,1
        };
    }

    /**
     * 纹理填充
     */
    public static void computeFitMatrix(float[] texMatrix, int outputWidth, int outputHeight,
                                        int srcWidth, int srcHeight) {
        // Any non-positive size leaves texMatrix unchanged.
        if ( srcHeight <= 0 || srcWidth <= 0 || outputWidth <= 0 || outputHeight <= 0) {
            return;
        }
        float outputRatio = (float) outputWidth / outputHeight;
        float ratio = (float) srcWidth / srcHeight;
        float[] orthoMatrix = new float[16];   //投影矩阵
        float[] projectMatrix = new float[16]; //视图矩阵
        // Example: a 1000x1000 output (ratio 1.0) showing a 1920x1080 source (ratio about 1.78)
        // takes the else branch, giving ratioCanvas about 0.5625, a vertical range of ±0.5625 and
        // a horizontal range of ±1.
        if (outputRatio > ratio) {
            float ratioCanvas = ratio / outputRatio;
            Matrix.orthoM(orthoMatrix, 0, -ratioCanvas, ratioCanvas, -1f, 1f, 1f, 3f);
        } else {
            float ratioCanvas = outputRatio / ratio;
            Matrix.orthoM(orthoMatrix, 0, -1f, 1f, -ratioCanvas, ratioCanvas, 1f, 3f);
        }
        // Eye at z = 1 looking at the origin with y up; together with near 1 and far 3 this places
        // the z = 0 plane exactly on the near plane.
        Matrix.setLookAtM(projectMatrix, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0);
        Matrix.multiplyMM(texMatrix, 0, orthoMatrix, 0, projectMatrix, 0);
    }
}
