/*
 * Wraps the inflated equalizer screen, exposing the toolbar, the enable switch, the preset field,
 * the bands container, two Material sliders and the overlay view. inflate builds the tree and
 * delegates to bind, which resolves eight ids through requireView in constructor-argument order
 * and casts the root. A missing id aborts with an exception naming it. A view of the wrong class
 * fails with ClassCastException once its result meets the constructor parameter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.viewbinding.Binding;

import com.dranovel.nomadmusix.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * View binding of layout equalizer: the toolbar, the enabled switch, and the container of the
 * preset chooser, the bands, bass boost and virtualizer, under an overlay shown while disabled.
 */
public final class EqualizerBinding implements Binding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwitchMaterial enabledSwitch;
    public final LinearLayout container;
    public final MaterialAutoCompleteTextView presetSpinner;
    public final LinearLayout bandsContainer;
    public final Slider bassBoostSlider;
    public final Slider virtualizerSlider;
    public final View disabledOverlay;

    private EqualizerBinding(LinearLayout rootView, MaterialToolbar toolbar, SwitchMaterial enabledSwitch, LinearLayout container,
            MaterialAutoCompleteTextView presetSpinner, LinearLayout bandsContainer, Slider bassBoostSlider, Slider virtualizerSlider,
            View disabledOverlay) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.enabledSwitch = enabledSwitch;
        this.container = container;
        this.presetSpinner = presetSpinner;
        this.bandsContainer = bandsContainer;
        this.bassBoostSlider = bassBoostSlider;
        this.virtualizerSlider = virtualizerSlider;
        this.disabledOverlay = disabledOverlay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EqualizerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the inflated root rather than the parent, while
        // the parent still supplies layout params. Attaching is done by hand, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.equalizer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EqualizerBinding bind(View root) {
        // requireView's type parameter is inferred from each constructor parameter. Reordering
        // these calls therefore still compiles, but then either breaks at run time or binds the
        // wrong view.
        return new EqualizerBinding((LinearLayout) root,
                requireView(root, R.id.toolbar),
                requireView(root, R.id.enabledSwitch),
                requireView(root, R.id.container),
                requireView(root, R.id.presetSpinner),
                requireView(root, R.id.bandsContainer),
                requireView(root, R.id.bassBoostSlider),
                requireView(root, R.id.virtualizerSlider),
                requireView(root, R.id.disabledOverlay));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // findViewById searches root and all its descendants, returning null when no view carries
        // the id.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
