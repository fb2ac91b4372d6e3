/*
 * Holds seven float values for one sticker: its centre, width, height and rotation in radians,
 * plus a video width and height. The class does no conversion or checking, so whoever builds it
 * and whoever reads it must agree on units and coordinate space. Any value is kept as given,
 * including negative or NaN values.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

public class StickerInfoBean {
    private float centerX;
    private float centerY;
    private float width;
    private float height;
    private float radians;
    private float videoWidth;
    private float videoHeight;

    /**
     * All seven values must be passed in this fixed order. Every parameter is a float, so swapping
     * width with height, or the two video sizes, compiles without any warning.
     */
    public StickerInfoBean(float centerX, float centerY, float width, float height,
                           float radians, float videoWidth, float videoHeight) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.radians = radians;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public float getCenterX () {
        return centerX;
    }

    public float getCenterY () {
        return centerY;
    }

    public float getHeight () {
        return height;
    }

    public float getRadians () {
        return radians;
    }

    public float getVideoHeight () {
        return videoHeight;
    }

    public float getVideoWidth () {
        return videoWidth;
    }

    public float getWidth () {
        return width;
    }

    public void setCenterX (float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY (float centerY) {
        this.centerY = centerY;
    }

    public void setHeight (float height) {
        this.height = height;
    }

    public void setRadians (float radians) {
        this.radians = radians;
    }

    public void setVideoHeight (float videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth (float videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setWidth (float width) {
        this.width = width;
    }

    /**
     * Lists every field by name, which keeps logged instances readable; a new field has to be
     * added here by hand.
     */
    @Override
    public String toString() {
        return "StickerInfoBean{" +
                "centerX=" + centerX +
                ", centerY=" + centerY +
                ", width=" + width +
                ", height=" + height +
                ", radians=" + radians +
                ", videoWidth=" + videoWidth +
                ", videoHeight=" + videoHeight +
                '}';
    }
}
