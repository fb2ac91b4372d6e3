/*
 * Holds the four preview text layout codes, numbered 0 to 3 without gaps, so the values are
 * distinct and contiguous.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.constant;

/**
 * 预览文字排版（蝴蝶，半圆，圆形，普通）
 */
public class PreviewAaTypeConstant {

    private PreviewAaTypeConstant() {

    }

    public static final int PREVIEW_TEXT_STYLE_SEMICIRCLE = 0;  // 半圆
    public static final int PREVIEW_TEXT_STYLE_BESSEL = 1;   // 蝴蝶
    public static final int PREVIEW_TEXT_STYLE_CIRCLE = 2;  // 圆形
    public static final int PREVIEW_TEXT_STYLE_NORMAL = 3;   // 普通

}
