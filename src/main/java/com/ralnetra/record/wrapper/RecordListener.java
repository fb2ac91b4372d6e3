/*
 * Receives RecordCameraView's start, per-tick elapsed milliseconds and finish events.
 */
package com.ralnetra.record.wrapper;

public interface RecordListener {
    void onRecordStart();

    void onRecordProgressing(long elapsed);

    void onRecordFinished();
}
