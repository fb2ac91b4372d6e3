// Stand-in for FFmpegKit's Statistics: progress of a run, as the time of output written so far.
package com.arthenica.ffmpegkit;

public class Statistics {

    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    // Milliseconds of output written.
    public int getTime() {
        return time;
    }
}
