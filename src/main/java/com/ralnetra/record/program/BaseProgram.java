/*
 * Sets up a ShaderProgram that draws a plain 2D texture with the base vertex and fragment shaders.
 * It ignores viewport changes and clears color and depth to fully transparent black.
 */
package com.ralnetra.record.program;

import android.content.res.Resources;

import static android.opengl.GLES20.*;

/**
 * 2D graphic processing.
 *
 * Typically the render input is an 2D image.
 */
public class BaseProgram extends ShaderProgram {

    public BaseProgram(Resources res) {
        super(res);
    }

    @Override
    protected void loadShaders() {
        loadProgram("shader/base_vertex.sh", "shader/base_fragment.sh");
    }

    @Override
    protected void onViewportChanged(int width, int height) {

    }

    @Override
    public void clearFrame() {
        // An alpha of 0 makes cleared areas transparent rather than opaque black.
        glClearColor(0f, 0f, 0f, 0f);
        glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
    }
}
