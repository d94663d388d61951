/*
 * Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit-*), a native library the registry does not
 * serve: its FFprobeSession under the short name the app's code calls.
 */
package d3;

public final class d_2 extends a_2 {
    public d_2(String[] arguments, int logRedirectionStrategy) {
        super(arguments);
    }
}
