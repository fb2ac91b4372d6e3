/*
 * Receives the outcome and progress of an FFmpegKit run. Success carries the output path and image
 * size, failure carries a message, and progress arrives as FFmpegKit Log and Statistics objects.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.Statistics;

public interface MyFFmpegCallBack {
    /**
     * The width and height are passed as ints alongside the output file path.
     */
    void completeApplySuccess(String outFile, int imgWidth, int imgHeight);

    void completeApplyFail(String message);

    void logApply(Log log);

    void statisticsApply(Statistics statistics);
}
