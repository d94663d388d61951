/*
 * Shows the minimum track length as a NumberPicker built in code and sends each picked value
 * straight to MinDurationSecViewModel through setSeconds. The picker starts at the view model's
 * current state and runs from 0 to MAX_SEC. The Cancel and OK buttons pass their clicks to
 * listener classes that receive this fragment.
 */
package com.dranovel.nomadmusix.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.settings.MinDurationSecState;
import app.settings.MinDurationSecViewModel;
import app.ui.widgets.ClickListener;
import app.ui.widgets.FragmentClickListener;

import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;

import kotlin.Lazy;

/**
 * The minimum track duration dialog: a picker of whole seconds (shorter files stay out of the
 * library), OK saves the picked seconds and closes, Cancel closes.
 */
public final class MinDurationSecDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    /**
     * Scoped to this fragment through FragmentViewModels, with no Mavericks args, and created on
     * the first getValue in onCreateView.
     */
    public final Lazy<MinDurationSecViewModel> viewModelDelegate =
            FragmentViewModels.lazyViewModel(this, MinDurationSecViewModel.class, MinDurationSecState.class, () -> null);

    public static final class Companion {
        Companion() {
        }

        public MinDurationSecDialogFragment newInstance() {
            return new MinDurationSecDialogFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MinDurationSecViewModel model = viewModelDelegate.getValue();
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(0);
        picker.setMaxValue(MinDurationSecViewModel.MAX_SEC);
        // The picker takes the state's seconds only once; it is not updated when the state changes
        // later.
        picker.setValue(model.config.stateStore.state.seconds);
        // The view model gets every change right away, for example setSeconds(30) when 30 is
        // picked, so nothing waits for OK.
        picker.setOnValueChangedListener((p, oldVal, newVal) -> model.setSeconds(newVal));
        root.addView(picker);
        LinearLayout buttons = new LinearLayout(requireContext());
        Button cancel = new Button(requireContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new ClickListener(4, this));
        Button ok = new Button(requireContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new FragmentClickListener(this, 3));
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        return root;
    }
}
