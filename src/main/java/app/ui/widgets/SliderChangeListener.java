/*
 * Sends each slider value change to the configure fragment's view model as a
 * TransparencyStateReducer.
 */
package app.ui.widgets;

import V2.e0_2;

import com.google.android.material.slider.Slider;
import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment;

public final class SliderChangeListener implements G6.a_2 {
    public final WidgetConfigureFragment fragment;

    public SliderChangeListener(WidgetConfigureFragment fragment) {
        this.fragment = fragment;
    }

    @Override // G6.a_2
    public final void a(com.google.android.material.slider.Slider source, float value, boolean z) {
        Slider slider = (Slider) source;
        WidgetConfigureFragment.Companion companion = WidgetConfigureFragment.Companion;
        e0_2 viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // The float is truncated toward zero, so 37.9 becomes 37; the boolean argument is not
        // consulted.
        viewModel.Z(new TransparencyStateReducer((int) value));
    }
}
