package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

/**
 * @desc :无查重
 */
public class VideoRepeatedEmptyBean {
}
