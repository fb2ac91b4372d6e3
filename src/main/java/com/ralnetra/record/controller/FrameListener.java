package com.ralnetra.record.controller;

/**
 * Told when the recorder has released its muxer, that is when the recorded file is complete.
 */
public interface FrameListener {
    void onMuxerRelease();
}
