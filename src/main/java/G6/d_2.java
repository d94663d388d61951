package G6;

import com.google.android.material.slider.LabelFormatter;

/** Material's LabelFormatter: the decompiled files implement a (getFormattedValue). */
public interface d_2 extends LabelFormatter {
    String a(float value);

    @Override
    default String getFormattedValue(float value) {
        return a(value);
    }
}
