/*
 * Sets up a ShaderProgram that draws from an external OES texture, the kind a SurfaceTexture
 * fills, with its own shader pair. It binds that texture type in place of an ordinary 2D one.
 */
package com.ralnetra.record.program;

import android.content.res.Resources;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.*;

public class OesProgram extends ShaderProgram {

    public OesProgram(Resources res) {
        super(res);
    }

    @Override
    protected void bindOesTexture() {
        // The uniform takes the plain unit index, while glActiveTexture takes GL_TEXTURE0 plus
        // that index, so both must come from the same textureUnit().
        glActiveTexture(GL_TEXTURE0 + textureUnit());
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, textureId());
        glUniform1i(textureLocation, textureUnit());
    }

    @Override
    protected void loadShaders() {
        loadProgram("shader/oes_base_vertex.sh", "shader/oes_base_fragment.sh");
    }

    @Override
    protected void onViewportChanged(int width, int height) {

    }
}
