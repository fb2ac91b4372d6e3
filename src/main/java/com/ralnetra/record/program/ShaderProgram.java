/*
 * Base class of the recorder's GLES 2.0 draw stages; each stage draws one texture over a
 * full-screen quad through a 4x4 matrix. A subclass compiles its shader pair in loadShaders by
 * calling loadProgram, and init then looks up the attribute and uniform names that every such
 * shader must declare. Before draw, callers set the texture id, the size and, if needed, the
 * matrix. draw runs clearFrame, binds the texture and draws the quad.
 */
package com.ralnetra.record.program;

import android.content.res.Resources;

import com.ralnetra.record.util.MatrixUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import static android.opengl.GLES20.*;

/**
 * A GLES 2.0 program that draws one texture over a full-screen quad through a matrix. Subclasses
 * name their shader assets in loadShaders and may bind another texture target.
 */
public abstract class ShaderProgram {

    /**
     * Quad corners in triangle-strip order in clip space: bottom-left, bottom-right, top-left,
     * top-right.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * Texture corners in the same order, so with the identity matrix the whole texture maps
     * upright onto the quad.
     */
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    protected final Resources res;
    protected int program;
    protected int positionLocation;
    protected int texCoordLocation;
    protected int matrixLocation;
    protected int textureLocation;
    protected int width;
    protected int height;
    protected int filterType;
    private int textureId;
    /**
     * Stays the identity until setMatrix is called; the stored array is read at each draw, so
     * later edits to it by the caller take effect.
     */
    private float[] matrix = MatrixUtil.identityMatrix();
    private final FloatBuffer vertexBuffer = floatBuffer(VERTICES);
    private final FloatBuffer texCoordBuffer = floatBuffer(TEX_COORDS);

    public ShaderProgram(Resources res) {
        this.res = res;
    }

    protected abstract void loadShaders();

    protected abstract void onViewportChanged(int width, int height);

    /**
     * Builds the program; must run on the thread whose EGL context will draw with it.
     */
    public void init() {
        // loadShaders must set program through loadProgram before these lookups; a name missing
        // from the shaders gives location -1.
        loadShaders();
        positionLocation = glGetAttribLocation(program, "aPosition");
        texCoordLocation = glGetAttribLocation(program, "aTexCoord");
        matrixLocation = glGetUniformLocation(program, "uMatrix");
        textureLocation = glGetUniformLocation(program, "uTexture");
    }

    protected void loadProgram(String vertexAsset, String fragmentAsset) {
        int vertex = compile(GL_VERTEX_SHADER, readAsset(vertexAsset));
        int fragment = compile(GL_FRAGMENT_SHADER, readAsset(fragmentAsset));
        program = glCreateProgram();
        glAttachShader(program, vertex);
        glAttachShader(program, fragment);
        glLinkProgram(program);
        // The shaders are only flagged for deletion here; GL frees them once the program that
        // holds them is deleted.
        glDeleteShader(vertex);
        glDeleteShader(fragment);
    }

    private String readAsset(String path) {
        try (InputStream in = res.getAssets().open(path)) {
            byte[] buffer = new byte[in.available()];
            int read = in.read(buffer);
            return new String(buffer, 0, Math.max(read, 0));
        } catch (IOException e) {
            throw new RuntimeException("shader asset " + path, e);
        }
    }

    private static int compile(int type, String source) {
        int shader = glCreateShader(type);
        glShaderSource(shader, source);
        glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // Direct, native-order memory is needed because glVertexAttribPointer reads the floats
        // straight from the buffer; each float takes 4 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public void setMatrix(float[] matrix) {
        this.matrix = matrix;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public int textureId() {
        return textureId;
    }

    /**
     * Subclasses may override this; bindOesTexture uses the same unit for glActiveTexture and for
     * the sampler uniform, which keeps the two in step.
     */
    public int textureUnit() {
        return 0;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        // width and height are stored before the hook runs, so onViewportChanged can also read
        // them from the fields.
        onViewportChanged(width, height);
    }

    /**
     * Hook that runs at the start of each draw; it is empty here.
     */
    public void clearFrame() {
    }

    protected void bindOesTexture() {
        glActiveTexture(GL_TEXTURE0 + textureUnit());
        glBindTexture(GL_TEXTURE_2D, textureId);
        glUniform1i(textureLocation, textureUnit());
    }

    public void draw() {
        clearFrame();
        glUseProgram(program);
        bindOesTexture();
        glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
        glEnableVertexAttribArray(positionLocation);
        glVertexAttribPointer(positionLocation, 2, GL_FLOAT, false, 0, vertexBuffer);
        glEnableVertexAttribArray(texCoordLocation);
        glVertexAttribPointer(texCoordLocation, 2, GL_FLOAT, false, 0, texCoordBuffer);
        // The four strip vertices make two triangles that cover the viewport.
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
        // The arrays are disabled after drawing so that the next program does not inherit them
        // enabled.
        glDisableVertexAttribArray(positionLocation);
        glDisableVertexAttribArray(texCoordLocation);
    }
}
