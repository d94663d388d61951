/*
 * Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit-*), a native library the registry does not
 * serve: runs an FFmpeg command synchronously (executeWithArguments) through the stand-in's engine.
 */
package com.arthenica.ffmpegkit;

import java.util.Date;

public final class FFmpegKit {
    private FFmpegKit() {
    }

    public static FFmpegSession executeWithArguments(String[] arguments) {
        FFmpegSession session = new FFmpegSession(arguments);
        session.h = d3.l_2.RUNNING;
        session.c = new Date();
        try {
            session.i = new d3.j_2(FFmpegKitConfig.nativeFFmpegExecute(session.a, arguments));
            session.h = d3.l_2.COMPLETED;
        } catch (Exception e) {
            session.j = f3.a_2.a(e);
            session.h = d3.l_2.FAILED;
        }
        session.d = new Date();
        return session;
    }
}
