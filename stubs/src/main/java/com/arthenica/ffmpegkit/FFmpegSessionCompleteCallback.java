// Stand-in for FFmpegKit's FFmpegSessionCompleteCallback: told when a session has finished.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {

    void apply(FFmpegSession session);
}
