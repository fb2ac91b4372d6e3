package com.ralnetra.record.widget;

import android.opengl.GLSurfaceView;

/**
 * The camera view's side of rendering: GLSurfaceView's renderer calls plus the preview controls
 * the record screens use.
 */
public interface Renderer extends GLSurfaceView.Renderer {

    void openCamera();

    void stopPreview();

    void stopCameraPreview();
}
