package G6;

import com.google.android.material.slider.Slider;

/** Material's Slider.OnChangeListener: the decompiled files implement a (onValueChange). */
public interface a_2 extends Slider.OnChangeListener {
    void a(Slider slider, float value, boolean fromUser);

    @Override
    default void onValueChange(Slider slider, float value, boolean fromUser) {
        a(slider, value, fromUser);
    }
}
