package G6;

import com.google.android.material.slider.Slider;

/**
 * Material's Slider.OnSliderTouchListener: the decompiled files implement a
 * (onStartTrackingTouch) and b (onStopTrackingTouch).
 */
public interface b_2 extends Slider.OnSliderTouchListener {
    void a(Slider slider);

    void b(Slider slider);

    @Override
    default void onStartTrackingTouch(Slider slider) {
        a(slider);
    }

    @Override
    default void onStopTrackingTouch(Slider slider) {
        b(slider);
    }
}
