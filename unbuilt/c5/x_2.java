/*
 * Declares one named constant and a one-element array holding it.
 */
package c5;

public final class x_2 {
    public static final J5.d_2 a = new J5.d_2("additional_video_csi");

    public static final J5.d_2[] b = {
            x_2.a,
    };
}
