// Stand-in for FFmpegKit's FFmpegSession: one ffmpeg run, its arguments and its result.
package com.arthenica.ffmpegkit;

import java.util.Arrays;

/**
 * Unlike FFmpegKit's session, keeps no logs, output or timing.
 */
public class FFmpegSession {

    private final String[] arguments;
    private ReturnCode returnCode;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    @Override
    public String toString() {
        return "FFmpegSession{arguments=" + Arrays.toString(arguments) + ", returnCode="
                + (returnCode == null ? null : returnCode.getValue()) + "}";
    }
}
