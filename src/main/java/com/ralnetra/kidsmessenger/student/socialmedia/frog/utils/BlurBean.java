/*
 * Chainable holder for a blur request: the bitmaps, picture strings, type and size that a caller
 * gathers before starting a blur. Each setter stores its value and returns the same object, so
 * calls can be chained.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

import android.graphics.Bitmap;

public class BlurBean {
    private Bitmap bitmap;

    private Bitmap bitmapL;

    private Bitmap bitmapR;

    private String pic;

    private String picL;

    private String picR;

    private int type;

    private int size;

    public BlurBean setSize(int size) {
        this.size = size;
        return this;
    }

    public BlurBean setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public BlurBean setBitmapL(Bitmap bitmapL) {
        this.bitmapL = bitmapL;
        return this;
    }

    public BlurBean setBitmapR(Bitmap bitmapR) {
        this.bitmapR = bitmapR;
        return this;
    }

    public BlurBean setPic(String pic) {
        this.pic = pic;
        return this;
    }

    public BlurBean setPicL(String picL) {
        this.picL = picL;
        return this;
    }

    public BlurBean setPicR(String picR) {
        this.picR = picR;
        return this;
    }

    public BlurBean setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Getters return the stored objects as they are. A field that was never set returns null, or 0
     * for type and size.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getBitmapL() {
        return bitmapL;
    }

    public Bitmap getBitmapR() {
        return bitmapR;
    }

    public String getPic() {
        return pic;
    }

    public String getPicL() {
        return picL;
    }

    public String getPicR() {
        return picR;
    }

    public int getType() {
        return type;
    }

    public int getSize() {
        return size;
    }
}
