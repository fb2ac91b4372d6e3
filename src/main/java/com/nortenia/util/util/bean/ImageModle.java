package com.nortenia.util.util.bean;

/**
 * "playVideo" messages: an image with a click target.
 */
public class ImageModle extends IMBaseBean<SysMsgModleResule> {
}
