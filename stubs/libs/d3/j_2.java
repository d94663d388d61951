/*
 * Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit-*), a native library the registry does not
 * serve: its ReturnCode under the short name the app's code calls (0 success, 255 cancel, any
 * other value an error).
 */
package d3;

public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }

    public static boolean isSuccess(j_2 returnCode) {
        return returnCode != null && returnCode.a == 0;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
