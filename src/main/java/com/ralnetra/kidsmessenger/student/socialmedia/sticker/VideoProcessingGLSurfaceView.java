/*
 * Decodes player output into a GL external texture and redraws the view only when that texture
 * signals a new frame. On the GL thread the renderer creates the texture and its SurfaceTexture,
 * then posts it to the main thread. There a Surface is wrapped around it and handed to the
 * ExoPlayer or render player, if one is set; a player set before that point receives the surface
 * then. Each draw either passes the texture and its timestamp to the VideoProcessor or samples it
 * with a built-in full-screen shader. MeasureHelper sets the layout size from the video size,
 * rotation and scale type.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.GlUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.MeasureHelper;

/**
 * A GLSurfaceView that shows a player's video frames: they arrive in an external texture and are
 * drawn by the VideoProcessor, or as they are when there is none. It serves as DKPlayer render
 * view (attachToPlayer) or takes an ExoPlayer through setPlayer. isSub puts it over another
 * video surface.
 */
public final class VideoProcessingGLSurfaceView extends GLSurfaceView implements IRenderView {

    /**
     * Draws each video frame, given as an external (OES) texture, on the GL thread.
     */
    public interface VideoProcessor {

        void initialize();

        void setSurfaceSize(int width, int height);

        void draw(int frameTexture, long frameTimestampUs);
    }

    /**
     * Attribute key for protected content, added with EGL_TRUE to both the context and window
     * surface attribute lists below.
     */
    private static final int EGL_PROTECTED_CONTENT_EXT = 0x32C0;

    /**
     * Passes each corner position through unchanged and maps the texture coordinate through the
     * SurfaceTexture transform, which corrects for the frame's orientation and cropping.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 a_position;\n"
                    + "attribute vec4 a_texcoord;\n"
                    + "uniform mat4 tex_transform;\n"
                    + "varying vec2 v_texcoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = a_position;\n"
                    + "  v_texcoord = (tex_transform * a_texcoord).xy;\n"
                    + "}\n";
    /**
     * The external-image extension and samplerExternalOES are required because the frame texture
     * is an OES external texture, not a plain 2D one.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "uniform samplerExternalOES tex_sampler;\n"
                    + "varying vec2 v_texcoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(tex_sampler, v_texcoord);\n"
                    + "}\n";

    private final FrameRenderer renderer;
    /**
     * Main-looper handler that carries the GL-thread surface to the players; release clears its
     * pending posts.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MeasureHelper measureHelper = new MeasureHelper();
    /**
     * Both are set only on the main thread, in onSurfaceTextureAvailable, and reset to null in
     * release.
     */
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private SimpleExoPlayer player;
    private AbstractPlayer renderPlayer;

    public VideoProcessingGLSurfaceView(Context context, boolean requireSecureContext, VideoProcessor videoProcessor, boolean isSub) {
        super(context);
        renderer = new FrameRenderer(videoProcessor);
        // OpenGL ES 2.0 with an 8-bit RGBA config and no depth or stencil buffer.
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        if (requireSecureContext) {
            // protected content needs a protected context and window surface
            setEGLContextFactory(new EGLContextFactory() {
                @Override
                public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
                    int[] attributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL_PROTECTED_CONTENT_EXT, EGL14.EGL_TRUE, EGL14.EGL_NONE};
                    return egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attributes);
                }

                @Override
                public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
                    egl.eglDestroyContext(display, context);
                }
            });
            setEGLWindowSurfaceFactory(new EGLWindowSurfaceFactory() {
                @Override
                public EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow) {
                    int[] attributes = {EGL_PROTECTED_CONTENT_EXT, EGL14.EGL_TRUE, EGL10.EGL_NONE};
                    return egl.eglCreateWindowSurface(display, config, nativeWindow, attributes);
                }

                @Override
                public void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface) {
                    egl.eglDestroySurface(display, surface);
                }
            });
        }
        // When isSub is true, this surface is placed above a normal video surface in the window.
        setZOrderMediaOverlay(isSub);
        setRenderer(renderer);
        // A frame is drawn only after requestRender, which the frame-available listener calls for
        // each new decoded frame.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Shows the video of the given ExoPlayer; null detaches the current one.
     */
    public void setPlayer(SimpleExoPlayer player) {
        // Passing the current player again does nothing, so its surface is not cleared and set
        // again.
        if (player == this.player) {
            return;
        }
        // The old player stops rendering into this surface before the new one is attached; if no
        // surface exists yet, onSurfaceTextureAvailable hands it over later.
        if (this.player != null && surface != null) {
            this.player.clearVideoSurface(surface);
        }
        this.player = player;
        if (player != null && surface != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        // Kept so that a surface created later also reaches this player.
        renderPlayer = player;
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are ignored, so the last valid size stays in use for measuring.
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        // Rotates the view itself as well as passing the degree to the measurer.
        measureHelper.setVideoRotation(degree);
        setRotation(degree);
    }

    @Override
    public void setScaleType(int scaleType) {
        measureHelper.setScreenScale(scaleType);
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Bitmap doScreenShot() {
        // the frames live in GL memory only
        return null;
    }

    @Override
    public void release() {
        // Drops a queued onSurfaceTextureAvailable so it cannot run after release.
        mainHandler.removeCallbacksAndMessages(null);
        if (surface != null) {
            if (player != null) {
                player.clearVideoSurface(surface);
            }
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] measuredSize = measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measuredSize[0], measuredSize[1]);
    }

    // On the main thread: hands the new surface to the players.
    private void onSurfaceTextureAvailable(SurfaceTexture newSurfaceTexture) {
        // Releases the previous Surface and SurfaceTexture first, so a recreated GL surface does
        // not leave the old pair alive.
        release();
        surfaceTexture = newSurfaceTexture;
        surface = new Surface(newSurfaceTexture);
        if (player != null) {
            player.setVideoSurface(surface);
        }
        if (renderPlayer != null) {
            renderPlayer.setSurface(surface);
        }
    }

    /**
     * Runs on the GL thread: makes the external texture the video is decoded into and draws it
     * whenever a new frame has arrived.
     */
    private final class FrameRenderer implements Renderer {

        private final VideoProcessor videoProcessor;
        /**
         * The frame listener sets this flag and the GL thread clears it, possibly on different
         * threads, so it is atomic.
         */
        private final AtomicBoolean frameAvailable = new AtomicBoolean();
        private int texture;
        private SurfaceTexture frameSurfaceTexture;
        private GlUtil.Attribute[] attributes;
        private GlUtil.Uniform[] uniforms;
        private final float[] transformMatrix = new float[16];

        FrameRenderer(VideoProcessor videoProcessor) {
            this.videoProcessor = videoProcessor;
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // Runs again each time the GL context is recreated, making a new texture and
            // SurfaceTexture.
            texture = GlUtil.createExternalTexture();
            frameSurfaceTexture = new SurfaceTexture(texture);
            frameSurfaceTexture.setOnFrameAvailableListener(st -> {
                frameAvailable.set(true);
                requestRender();
            });
            // Copied to a local so the posted task uses this texture even if a later
            // onSurfaceCreated replaces the field.
            SurfaceTexture created = frameSurfaceTexture;
            mainHandler.post(() -> onSurfaceTextureAvailable(created));
            if (videoProcessor != null) {
                videoProcessor.initialize();
            } else {
                // Built-in path: compiles the pass-through shaders and fills the position and
                // texcoord buffers once, since they never change.
                int program = GlUtil.compileProgram(VERTEX_SHADER, FRAGMENT_SHADER);
                GLES20.glUseProgram(program);
                attributes = GlUtil.getAttributes(program);
                uniforms = GlUtil.getUniforms(program);
                for (GlUtil.Attribute attribute : attributes) {
                    if (attribute.name.equals("a_position")) {
                        // The four clip-space corners in triangle-strip order (bottom-left,
                        // bottom-right, top-left, top-right), covering the whole viewport, with w
                        // set to 1.
                        attribute.setBuffer(new float[]{
                                -1, -1, 0, 1,
                                1, -1, 0, 1,
                                -1, 1, 0, 1,
                                1, 1, 0, 1}, 4);
                    } else if (attribute.name.equals("a_texcoord")) {
                        // Texture coordinates from 0 to 1 for the same corners, before the vertex
                        // shader applies the transform matrix.
                        attribute.setBuffer(new float[]{
                                0, 0, 0, 1,
                                1, 0, 0, 1,
                                0, 1, 0, 1,
                                1, 1, 0, 1}, 4);
                    }
                }
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // The viewport follows the surface size, so the quad fills it.
            GLES20.glViewport(0, 0, width, height);
            if (videoProcessor != null) {
                videoProcessor.setSurfaceSize(width, height);
            }
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            // Latches the newest frame only once for each arrival; when a render was requested for
            // another reason, the last latched image is drawn again. updateTexImage needs the GL
            // context to be current, which it is on this thread.
            if (frameAvailable.compareAndSet(true, false)) {
                frameSurfaceTexture.updateTexImage();
            }
            if (videoProcessor != null) {
                // getTimestamp is in nanoseconds, so dividing by 1000 gives microseconds: for
                // example, 33,366,666 ns becomes 33,366 us, and integer division drops the
                // remainder.
                videoProcessor.draw(texture, frameSurfaceTexture.getTimestamp() / 1000);
                return;
            }
            GLES20.glClearColor(0, 0, 0, 1);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            // The sampler is bound to texture unit 0, and the transform is read again for each
            // frame because it can change with every latched image.
            for (GlUtil.Uniform uniform : uniforms) {
                if (uniform.name.equals("tex_sampler")) {
                    uniform.setSamplerTexId(texture, 0);
                } else if (uniform.name.equals("tex_transform")) {
                    frameSurfaceTexture.getTransformMatrix(transformMatrix);
                    uniform.setFloats(transformMatrix);
                }
                uniform.bind();
            }
            for (GlUtil.Attribute attribute : attributes) {
                attribute.bind();
            }
            // Four vertices in a strip make two triangles that cover the screen.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GlUtil.checkGlError();
        }
    }
}
