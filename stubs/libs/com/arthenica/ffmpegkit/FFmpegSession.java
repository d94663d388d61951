/*
 * Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit-*), a native library the registry does not
 * serve: an FFmpeg command's session.
 */
package com.arthenica.ffmpegkit;

public final class FFmpegSession extends d3.a_2 {
    FFmpegSession(String[] arguments) {
        super(arguments);
    }
}
