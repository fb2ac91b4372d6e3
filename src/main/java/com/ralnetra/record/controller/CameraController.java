/*
 * Wraps one android.hardware.Camera for a portrait video preview. open must run first: it picks
 * the sensor preview size nearest the configured portrait size, prefers continuous video focus and
 * returns the upright size, after which the caller attaches a SurfaceTexture and starts the
 * preview. Tap focus, focus mode and zoom each read the current parameters, change them and write
 * them back. After release those calls do nothing.
 */
package com.ralnetra.record.controller;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.ralnetra.record.camera.CameraConfig;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Opens and drives one android.hardware.Camera: preview size, preview texture, focus and zoom.
 */
public class CameraController {

    private final CameraConfig config;
    private Camera camera;
    /**
     * The camera id that open uses; it is 0 until set and must be set before open.
     */
    private int cameraId;

    public CameraController(CameraConfig config) {
        this.config = config;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    /**
     * Opens the camera with the supported preview size closest to the config and returns that size
     * turned upright (the sensor is landscape, the preview portrait).
     */
    public Point open() {
        camera = Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        camera.setParameters(parameters);
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        // The size is read back after setParameters and then swapped: a 1280x720 sensor preview is
        // returned as 720 wide by 1280 high.
        return new Point(previewSize.height, previewSize.width);
    }

    // The sensor size whose upright form is nearest in area and shape to the configured size.
    private Camera.Size closestSize(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Sensor sizes are landscape, so width is compared with the configured height. For a
            // config of 720x1280, 1280x720 scores 0 and 1920x1080 scores 640+360=1000; the first
            // lowest score wins.
            long diff = Math.abs(size.width - (long) config.height) + Math.abs(size.height - (long) config.width);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }

    public void setPreviewTexture(SurfaceTexture texture) {
        try {
            // Needs open to have run. The IOException is rethrown unchecked, so callers do not
            // declare it.
            camera.setPreviewTexture(texture);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void startPreview() {
        camera.startPreview();
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void release() {
        if (camera != null) {
            // The preview is stopped before release, and camera is set to null so that later
            // focus, zoom and stop calls become no-ops.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Focuses on a point given in the view's quarter-turned frame (screen width x height).
     */
    public void focus(Point point, Camera.AutoFocusCallback callback) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getMaxNumFocusAreas() > 0) {
            // Camera areas run from -1000 to 1000 across the preview.
            Camera.Size size = parameters.getPreviewSize();
            // Maps to the -1000..1000 area range: with a 1280x720 preview, point (640,360) gives
            // (0,0) and point (0,0) gives (-1000,-1000).
            int x = point.x * 2000 / Math.max(1, size.width) - 1000;
            int y = point.y * 2000 / Math.max(1, size.height) - 1000;
            // A box of 200 units around the point, clipped at the edges; at (-1000,-1000) it
            // shrinks to -1000..-900 on each axis.
            Rect rect = new Rect(Math.max(-1000, x - 100), Math.max(-1000, y - 100),
                    Math.min(1000, x + 100), Math.min(1000, y + 100));
            parameters.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
            // Auto mode stays on after the tap; setAutoFocus(true) switches back to continuous
            // video focus.
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(parameters);
        }
        // This runs even when the camera supports no focus areas, in which case no area is set.
        camera.autoFocus(callback);
    }

    public void setAutoFocus(boolean autoFocus) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO : Camera.Parameters.FOCUS_MODE_AUTO;
        if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes().contains(mode)) {
            parameters.setFocusMode(mode);
            camera.setParameters(parameters);
        }
    }

    public int getMaxZoom() {
        if (camera == null) {
            return 0;
        }
        Camera.Parameters parameters = camera.getParameters();
        // 0 when zoom is not supported or the camera is closed.
        return parameters.isZoomSupported() ? parameters.getMaxZoom() : 0;
    }

    public void setZoom(int zoom) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // zoom is expected to lie between 0 and getMaxZoom().
        parameters.setZoom(zoom);
        camera.setParameters(parameters);
    }
}
