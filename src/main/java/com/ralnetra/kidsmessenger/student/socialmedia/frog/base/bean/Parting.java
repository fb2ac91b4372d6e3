/*
 * Data for one divider row: a color string, a height in dp, left and right margins in pixels, and
 * a type tag. The constructors and setters start from the defaults "#f7f7f7", 10 dp and -10. The
 * Builder instead starts from null and zeros, and it converts its margins from dp to pixels before
 * build copies them in.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean;

import com.blankj.utilcode.util.SizeUtils;

/**
 * divider Data class
 */

public class Parting {

    /* color*/
    private String colorString = "#f7f7f7";
    /** divider最好使用linearLayout来承载并且高度由外面传入 */
    private float height = 10.0F;
    /**
     * The constructors keep these pixel margins at -10, and the binder passes them straight to
     * setMargins.
     */
    private int marginLeft = -10;
    private int marginRight = -10;

    private int type;

    public Parting() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Parting(String colorString) {
        this.colorString = colorString;
    }

    public Parting(float height) {
        this.height = height;
    }

    public Parting(String colorString, int height) {
        this.colorString = colorString;
        this.height = height;
    }

    public String getColorString() {
        return colorString;
    }

    public float getHeight() {
        return height;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getType() {
        return type;
    }

    public void setColorString(String colorString) {
        this.colorString = colorString;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    /**
     * Returns this so the call can be chained after a constructor, e.g. new
     * Parting(5f).setType(1).
     */
    public Parting setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Field defaults are set first and then every Builder value overwrites them. A Builder with
     * nothing set therefore gives a null color and height 0, which the binder shows as transparent
     * at the dp_10 height. The type is not copied and stays 0.
     */
    private Parting(Builder builder) {
        setColorString(builder.colorString);
        setHeight(builder.height);
        setMarginLeft(builder.marginLeft);
        setMarginRight(builder.marginRight);
    }

    public static final class Builder {
        private String colorString;
        private float height;
        private int marginLeft;
        private int marginRight;

        public Builder setColorString(String colorString) {
            this.colorString = colorString;
            return this;
        }

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        /**
         * Converts at call time, e.g. 16 dp on a screen with density 2 stores 32 px.
         */
        public Builder setMarginLeftByDP(int marginLeft) {
            this.marginLeft = SizeUtils.dp2px(marginLeft);
            return this;
        }

        public Builder setMarginRightByDP(int marginRight) {
            this.marginRight = SizeUtils.dp2px(marginRight);
            return this;
        }

        public Parting build() {
            return new Parting(this);
        }
    }
}
