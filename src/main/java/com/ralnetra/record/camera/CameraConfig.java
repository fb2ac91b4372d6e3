package com.ralnetra.record.camera;

/**
 * The preview size the camera view asks for, in portrait pixels (width x height).
 */
public class CameraConfig {
    public final int width;
    public final int height;

    public CameraConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
