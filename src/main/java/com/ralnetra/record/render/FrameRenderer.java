/*
 * Renders camera frames on the GLSurfaceView thread in two passes. A filter program reads the
 * external OES texture that a SurfaceTexture fills and draws it into an offscreen texture at
 * preview size. A base program then draws that texture fitted into the view. While recording, the
 * same offscreen texture goes to a VideoRecorder, driven by a state machine that advances on every
 * frame and on start or stop. onSurfaceCreated must run first, and setPreviewSize must come before
 * onSurfaceChanged, because the offscreen texture is allocated at the preview size.
 */
package com.ralnetra.record.render;

import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.ralnetra.record.controller.FrameListener;
import com.ralnetra.record.recorder.VideoRecorder;
import com.ralnetra.record.program.BaseProgram;
import com.ralnetra.record.program.FilterProgram;
import com.ralnetra.record.program.ShaderProgram;
import com.ralnetra.record.util.GlFramebufferHelper;
import com.ralnetra.record.util.MatrixUtil;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.*;

public class FrameRenderer implements GLSurfaceView.Renderer {

    /**
     * The second pass, which draws the filtered offscreen texture into the view.
     */
    private final ShaderProgram baseProgram;
    private final ShaderProgram filterProgram;
    private FrameListener listener;
    private SurfaceTexture surfaceTexture;
    private int textureId; //for surface texture
    private int previewWidth = 0;
    private int previewHeight = 0;
    private int viewportWidth = 0;
    private int viewportHeight = 0;
    /**
     * These are one-element arrays because the GL gen and delete calls take arrays.
     * onSurfaceChanged recreates both.
     */
    private final int[] framebuffers = new int[1];
    private final int[] textures = new int[1];
    /**
     * The base program gets this identity matrix at construction. onSurfaceChanged later replaces
     * it with projectionMatrix.
     */
    private float[] textureMatrix;
    private float[] projectionMatrix = new float[16];

    //record
    private String outputPath;
    /**
     * recording is the requested state. recordingStatus is what updateRecording has last acted on.
     */
    private VideoRecorder recorder;
    private boolean recording;
    private final static int RECORDING_OFF = 0;
    private final static int RECORDING_ON = 1;
    // surface was recreated while recording; the recorder needs the new EGL context
    private final static int RECORDING_RESUMED = 2;
    /**
     * The next updateRecording handles the requested states, moving to PAUSED or ON.
     */
    private final static int RECORDING_PAUSE_REQUESTED = 3;
    private final static int RECORDING_RESUME_REQUESTED = 4;
    private final static int RECORDING_PAUSED = 5;
    private int recordingStatus;
    private int encodeWidth;
    private int encodeHeight;

    /**
     * Volatile because other threads write these flags and the GL thread reads them.
     */
    public volatile boolean useFramebuffer = true;

    /**
     * Off while the camera is being reopened; frames are then not drawn.
     */
    public volatile boolean renderEnabled = true;
    /**
     * Bits per second, so 4,000,000 is 4 Mbit/s, at 20 frames per second.
     */
    private int videoBitRate = 4000000;
    private int videoFrameRate = 20;

    public FrameRenderer(Resources res) {
        baseProgram = new BaseProgram(res);
        filterProgram = new FilterProgram(res);

        textureMatrix = MatrixUtil.identityMatrix();
        MatrixUtil.flipMatrix(textureMatrix, false, false);
        baseProgram.setMatrix(textureMatrix);
    }

    /**
     * Linear filtering and clamp-to-edge wrapping are settings an external OES texture accepts.
     * The method leaves the new texture bound.
     */
    private int createOesTexture() {
        final int[] texture = new int[1];
        glGenTextures(texture.length, texture, 0);

        glBindTexture(GL_TEXTURE_EXTERNAL_OES, texture[0]);
        glTexParameterf(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameterf(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        return texture[0];
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setFilter(int filterType) {
        filterProgram.setFilterType(filterType);
    }

    /**
     * Only stores the size. The offscreen texture and fit matrix pick it up at the next
     * onSurfaceChanged, and a recorder only when it is created.
     */
    public void setPreviewSize(int width, int height) {
        if (previewWidth != width || previewHeight != height) {
            previewWidth = width;
            previewHeight = height;
        }
    }

    /**
     * Both this and setSavePath write outputPath, which is read only when a recorder is created.
     */
    public void setOutputPath (String outputPath) {
        this.outputPath = outputPath;
    }

    public void setEncodeWidth(int encodeWidth) {
        this.encodeWidth = encodeWidth;
    }

    public void setEncodeHeight(int encodeHeight) {
        this.encodeHeight = encodeHeight;
    }

    public void setSavePath(String path) {
        this.outputPath = path;
    }

    public void setVideoBitRate(int bitRate) {
        this.videoBitRate = bitRate;
    }

    public void setVideoFrameRate(int frameRate) {
        this.videoFrameRate = frameRate;
    }

    /**
     * Turns the camera image upright: the back camera's sensor is a quarter turn off portrait, the
     * front one's also mirrored.
     */
    public void setCameraId(int cameraId) {
        // cameraId 1 gets a +90 degree turn about z plus the first flip flag. Any other id gets
        // -90 degrees with no flip.
        float[] matrix = MatrixUtil.identityMatrix();
        Matrix.rotateM(matrix, 0, cameraId == 1 ? 90 : -90, 0, 0, 1);
        MatrixUtil.flipMatrix(matrix, cameraId == 1, false);
        filterProgram.setMatrix(matrix);
    }

    // H.264 at the encoded size (or the preview size) with the view's bit rate and frame rate.
    private MediaFormat videoFormat() {
        // A zero encode dimension falls back to the preview one. For example, encode 720x0 with a
        // 1280x720 preview gives 720x720.
        MediaFormat format = MediaFormat.createVideoFormat("video/avc",
                encodeWidth > 0 ? encodeWidth : previewWidth, encodeHeight > 0 ? encodeHeight : previewHeight);
        format.setInteger(MediaFormat.KEY_BIT_RATE, videoBitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, videoFrameRate);
        return format;
    }

    /**
     * Runs on the GL thread: the recorder (and its file) starts now rather than at the next frame.
     */
    public void startRecord() {
        // updateRecording reads EGL14.eglGetCurrentContext, so this must run on the GL thread for
        // the recorder to get the renderer's context.
        startRecording();
        updateRecording();
    }

    /**
     * Runs on the GL thread: the recorder finishes its file and the state returns to off.
     */
    public void stopRecord() {
        stopRecording();
        updateRecording();
    }

    /**
     * Only sets the flag. The recorder is created by the next updateRecording, from startRecord or
     * onDrawFrame.
     */
    public void startRecording() {
        recording = true;
    }

    /**
     * Stops the recorder at once on the calling thread. The reference stays set, and the status
     * returns to OFF at the next updateRecording.
     */
    public void stopRecording() {
        recording = false;

        if (recorder != null) {
            recorder.stop();
        }
    }

    /**
     * Acts on the pair (recording, recordingStatus). For example, recording true with status OFF
     * creates a recorder and moves to ON. A later frame in ON changes nothing, and onDrawFrame
     * feeds that frame to the recorder.
     */
    private void updateRecording() {
        if (recording) {
            switch (recordingStatus) {
                case RECORDING_OFF:
                    // The recorder takes the listener at creation, so a later setListener does not
                    // reach an existing recorder.
                    recorder = new VideoRecorder();
                    recorder.setListener(listener);
                    recorder.setPreviewSize(previewWidth, previewHeight);
                    // Encode sizes go in unchanged, even at zero, while videoFormat substitutes
                    // the preview size for zero values.
                    recorder.setConfig(new VideoRecorder.RecorderConfig(outputPath,
                            previewWidth,
                            previewHeight,
                            encodeWidth,
                            encodeHeight,
                            EGL14.eglGetCurrentContext(),
                            videoFormat()));
                    recordingStatus = RECORDING_ON;
                    break;
                // onSurfaceCreated sets this after a surface recreation during recording. The
                // recorder gets the new context before it resumes.
                case RECORDING_RESUMED:
                    if (recorder != null) {
                        recorder.setEglContext(EGL14.eglGetCurrentContext());
                        recorder.resume();
                    }
                    recordingStatus = RECORDING_ON;
                    break;
                case RECORDING_ON:
                case RECORDING_PAUSED:
                    break;
                case RECORDING_PAUSE_REQUESTED:
                    if (recorder != null) {
                        recorder.pause();
                    }
                    recordingStatus = RECORDING_PAUSED;
                    break;
                case RECORDING_RESUME_REQUESTED:
                    if (recorder != null) {
                        recorder.resume();
                    }
                    recordingStatus = RECORDING_ON;
                    break;
                default:
                    // Only the six constants are ever assigned, so any other value is treated as
                    // corrupt.
                    throw new RuntimeException("unknown recording status " + recordingStatus);
            }
        } else {
            // Not recording: any status other than OFF stops the recorder and returns to OFF.
            switch (recordingStatus) {
                case RECORDING_ON:
                case RECORDING_RESUMED:
                case RECORDING_RESUME_REQUESTED:
                case RECORDING_PAUSE_REQUESTED:
                case RECORDING_PAUSED:
                    if (recorder != null) {
                        recorder.stop();
                    }
                    recordingStatus = RECORDING_OFF;
                    break;
                case RECORDING_OFF:
                    break;
                default:
                    throw new RuntimeException("unknown recording status " + recordingStatus);
            }
        }
    }

    /**
     * Applies to whichever GL_TEXTURE_2D is bound, so callers must bind first, as onSurfaceChanged
     * does.
     */
    public void setTextureParameters() {
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Returning before updateTexImage means no camera frame is consumed and the recording
        // state does not advance.
        if (!renderEnabled) {
            return;
        }
        //update texture image from the surface texture.
        surfaceTexture.updateTexImage();

        if (useFramebuffer) {
            // When useFramebuffer is on, framebuffers[0] is given textures[0] so the filter pass
            // draws into it.
            GlFramebufferHelper.attachTexture(framebuffers[0], textures[0]);
        }

        // Preview size matches the size the offscreen texture was allocated at.
        glViewport(0, 0, previewWidth, previewHeight);

        // apply filter
        filterProgram.draw();

        // Unbinding makes the base pass draw to the view's surface.
        GlFramebufferHelper.unbindFramebuffer();

        // update recording.
        updateRecording();

        // draw texture
        glViewport(0, 0, viewportWidth, viewportHeight);
        // Set on every frame because onSurfaceChanged replaces textures[0].
        baseProgram.setTextureId(textures[0]);
        baseProgram.draw();

        // record
        if (recorder != null && recording) {
            // Only ON feeds frames. PAUSED and the transition states skip, and the transition
            // states change on the next frame.
            if (recordingStatus == RECORDING_ON) {
                recorder.renderTexture(textures[0]);
                recorder.onFrameAvailable(surfaceTexture);
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewportWidth = width;
        viewportHeight = height;

        // delete old objects
        glDeleteFramebuffers(1, framebuffers, 0);
        // A zero name, which is what the arrays hold on first use, is ignored by the delete calls.
        glDeleteTextures(1, textures, 0);

        // generate framebuffer resource
        glGenFramebuffers(1, framebuffers, 0);
        glGenTextures(1, textures, 0);

        glBindTexture(GL_TEXTURE_2D, textures[0]);
        // Passing null data allocates storage without contents. A 1280x720 RGBA texture takes
        // 1280*720*4 = 3,686,400 bytes.
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, previewWidth, previewHeight, 0, GL_RGBA, GL_UNSIGNED_BYTE, null);
        setTextureParameters();
        glBindTexture(GL_TEXTURE_2D, 0);

        //resize the filter.
        filterProgram.setSize(previewWidth, previewHeight);

        // fit the preview into the viewport
        MatrixUtil.computeFitMatrix(projectionMatrix, previewWidth, previewHeight, width, height);
        baseProgram.setMatrix(projectionMatrix);
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        // A new context makes old GL names invalid, so each creation makes a new OES texture and
        // SurfaceTexture. Callers must fetch getSurfaceTexture again afterwards.
        textureId = createOesTexture();
        surfaceTexture = new SurfaceTexture(textureId);

        // the filter samples the OES texture.
        filterProgram.init();
        filterProgram.setTextureId(textureId);

        baseProgram.init();

        // If recording outlived the old surface, RESUMED makes the next updateRecording hand the
        // recorder the new context.
        if (recording) {
            recordingStatus = RECORDING_RESUMED;
        } else {
            recordingStatus = RECORDING_OFF;
        }
    }

    /**
     * Reaches only recorders created after this call.
     */
    public void setListener(FrameListener listener) {
        this.listener = listener;
    }
}
