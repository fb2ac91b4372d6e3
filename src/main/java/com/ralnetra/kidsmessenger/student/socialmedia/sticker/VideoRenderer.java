/*
 * Implements all three GLSurfaceView.Renderer callbacks with empty bodies, so surface creation,
 * resizing and frame draws set no GL state.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.sticker;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class VideoRenderer implements GLSurfaceView.Renderer {
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

    }

    @Override
    public void onDrawFrame(GL10 gl) {

    }
}
