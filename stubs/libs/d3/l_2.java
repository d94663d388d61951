/*
 * Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit-*), a native library the registry does not
 * serve: its SessionState under the short name the app's code calls.
 */
package d3;

public enum l_2 {
    CREATED,
    RUNNING,
    FAILED,
    COMPLETED
}
