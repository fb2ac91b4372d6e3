// Stand-in for FFmpegKit: runs no ffmpeg. A session copies its input file (the one after the
// first "-i") to its output file (the last argument) on a background thread, and then reports
// success, or failure when the copy can't be made.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs no ffmpeg, unlike FFmpegKit; the log and statistics callbacks are accepted but never
 * called, so no output lines or progress ever reach them.
 */
public class FFmpegKit {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(10);

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        return executeWithArgumentsAsync(parseArguments(command), completeCallback, null, null);
    }

    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
                                                          LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(arguments);
        EXECUTOR.execute(() -> {
            // Any failure gets return code 1 here, rather than the exit code ffmpeg itself would
            // give.
            session.setReturnCode(new ReturnCode(copyInputToOutput(arguments) ? ReturnCode.SUCCESS : 1));
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        });
        return session;
    }

    private static boolean copyInputToOutput(String[] arguments) {
        int input = Arrays.asList(arguments).indexOf("-i");
        if (input < 0 || input + 1 >= arguments.length - 1) {
            return false;
        }
        File from = new File(arguments[input + 1]);
        File to = new File(arguments[arguments.length - 1]);
        try {
            if (to.getParentFile() != null) {
                to.getParentFile().mkdirs();
            }
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Splits a command line on spaces, keeping quoted parts together.
    private static String[] parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (c == ' ') {
                if (current.length() > 0) {
                    arguments.add(current.toString());
                    current.setLength(0);
                }
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            arguments.add(current.toString());
        }
        return arguments.toArray(new String[0]);
    }
}
