/*
 * A GLSurfaceView that acts as its own renderer: it opens the camera into the SurfaceTexture held
 * by FrameRenderer, redraws only when the camera delivers a frame, and passes recording start and
 * stop to the renderer on the GL thread. The ready flag gates drawing and reopening:
 * onSurfaceCreated opens the camera and sets ready only once a positive preview size came back,
 * and until then onDrawFrame draws nothing and onResume and resume open no camera. onPause
 * releases the camera, and onResume or resume reopens it.
 */
package com.ralnetra.record.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.ralnetra.record.R;
import com.ralnetra.record.camera.CameraConfig;
import com.ralnetra.record.controller.CameraController;
import com.ralnetra.record.controller.FrameListener;
import com.ralnetra.record.render.FrameRenderer;
import com.ralnetra.record.wrapper.RecordFlags;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraView extends GLSurfaceView implements Renderer, SurfaceTexture.OnFrameAvailableListener {

    public FrameRenderer renderer;
    public CameraController cameraController;
    private int previewWidth = 0;
    private int previewHeight = 0;
    /**
     * Capture size, bit rate and frame rate come from XML attributes, defaulting to 720x1280,
     * 4,000,000 and 20.
     */
    private final int width;
    private final int height;
    private final int bitRate;
    private final int frameRate;
    private boolean ready = false;
    private FrameListener releaseListener;

    private Thread renderThread;
    public CameraView(Context context) {
        this(context, null);
    }

    /**
     * Handed to the renderer once, so a listener set later through setOnMuxerReleaseListener is
     * still reached; with none set the event is dropped.
     */
    private FrameListener internalListener = new FrameListener() {

        @Override
        public void onMuxerRelease() {
            if (releaseListener != null) {
                releaseListener.onMuxerRelease();
            }
        }
    };


    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CameraView);
        width = a.getInt(R.styleable.CameraView_camera_width, 720);
        height = a.getInt(R.styleable.CameraView_camera_height, 1280);
        bitRate = a.getInt(R.styleable.CameraView_camera_video_bit_rate, 4000000);
        frameRate = a.getInt(R.styleable.CameraView_camera_video_frame_rate, 20);
        a.recycle();
        setupRenderer();
    }

    private void setupRenderer() {
        //开启OpenGL2.0渲染
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Frames are drawn only after requestRender, which onFrameAvailable calls for each camera
        // frame.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // Asks to keep the EGL context, and with it the renderer's GL objects, across onPause.
        setPreserveEGLContextOnPause(true);
        setCameraDistance(100);

        renderer = new FrameRenderer(getResources());
        renderer.setListener(internalListener);
        cameraController = new CameraController(new CameraConfig(width, height));
    }

    private void enableRendering() {
        renderer.renderEnabled = true;
    }

    private void openCameraOnThread() {
        openCamera();
    }

    private void startRecordingOnGlThread() {
        renderer.startRecord();
    }

    private void stopRecordingOnGlThread() {
        renderer.stopRecord();
    }

    @Override
    public void openCamera() {
        // Before the GL surface exists there is no texture; onSurfaceCreated opens the camera then.
        if (renderer.getSurfaceTexture() == null)
            return;
        // Releasing first frees any previously opened camera before the one named in RecordFlags
        // is claimed.
        cameraController.release();  //释放资源
        cameraController.setCameraId(RecordFlags.getInstance().getCameraId());  //设置前后摄像头
        // Controller and renderer both receive the same camera id from RecordFlags.
        renderer.setCameraId(RecordFlags.getInstance().getCameraId());
        //打开相机
        Point size = cameraController.open();
        previewWidth = size.x;
        previewHeight = size.y;
        final SurfaceTexture texture = renderer.getSurfaceTexture();
        // The listener is attached before startPreview so the first camera frame already triggers
        // a redraw.
        texture.setOnFrameAvailableListener(this);
        cameraController.setPreviewTexture(texture);  //设置缓冲中的画面数据
        cameraController.startPreview();  //相机开始预览
    }

    private void markReadyIfSized() {
        // Nothing in this class sets ready back to false, so onSurfaceCreated opens the camera
        // only until the first time a positive size is returned.
        if (ready || previewWidth <= 0 || previewHeight <= 0)
            return;
        ready = true;
    }

    // Stops the camera preview; startPreview/resume starts it again.
    @Override
    public void stopPreview() {
        cameraController.stopPreview();
    }

    @Override
    public void stopCameraPreview() {
        stopPreview();
    }

    public CameraController getCameraController() {
        return cameraController;
    }

    public FrameListener getListener() {
        return releaseListener;
    }

    public void restartPreview() {
        renderer.renderEnabled = false;
        openCamera();
        // renderEnabled stays false for 300 ms after the reopen; postDelayed turns it back on from
        // the UI thread.
        postDelayed(() -> enableRendering(), 300);
    }

    public void focusAt(Point point, Camera.AutoFocusCallback focusCallback) {
        cameraController.focus(point, focusCallback);
    }

    public void resume() {
        super.onResume();
        if (!ready)
            return;
        // A new thread is started only when no earlier opening thread is still running, so
        // repeated calls don't open the camera twice at once.
        if (renderThread == null || !renderThread.isAlive()) {
            renderThread = new Thread(() -> openCameraOnThread());
            renderThread.start();
        }
    }

    public void startRecording() {
        // queueEvent runs the call on the GL thread, where the renderer's GL state lives.
        queueEvent(() -> startRecordingOnGlThread());
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (!ready)
            return;
        renderer.onDrawFrame(gl);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        requestRender();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on every pause; onResume reopens it once ready is set.
        cameraController.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!ready)
            return;
        openCamera();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        renderer.onSurfaceChanged(gl, width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        renderer.onSurfaceCreated(gl, config);
        // openCamera returns without a size when the renderer has no SurfaceTexture yet, and ready
        // then stays false.
        if (!ready) {
            openCamera();
            //预览画面尺寸边界检查，若准备好尺寸则标记为已准备
            markReadyIfSized();
        }
        // Runs on every surface creation, so a recreated surface gets the current preview size and
        // the encoder settings again.
        renderer.setPreviewSize(previewWidth, previewHeight);
        renderer.setVideoBitRate(bitRate);
        renderer.setVideoFrameRate(frameRate);
    }

    public void stopRecording() {
        queueEvent(() -> stopRecordingOnGlThread());
    }

    //设置是否自动对焦
    public void setAutoFocus(boolean autoFocus) {
        cameraController.setAutoFocus(autoFocus);
    }

    public void setOnMuxerReleaseListener(FrameListener releaseListener) {
        this.releaseListener = releaseListener;
    }

    public void setSavePath(String path) {
        renderer.setSavePath(path);
    }
}
