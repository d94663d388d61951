package G0;

import androidx.core.math.MathUtils;

/** AndroidX's MathUtils (clamp) under the short name the decompiled files call. */
public final class m_2 {
    private m_2() {
    }

    /** MathUtils.clamp(float, min, max). */
    public static float a(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }

    /** MathUtils.clamp(int, min, max). */
    public static int b(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }
}
