// Stand-in for FFmpegKit's Log: one line of ffmpeg output. The stand-in runs no ffmpeg, so none
// is produced.
package com.arthenica.ffmpegkit;

public class Log {
}
