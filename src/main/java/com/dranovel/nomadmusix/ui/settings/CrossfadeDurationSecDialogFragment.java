/*
 * Shows the crossfade length as a NumberPicker built in code and sends each picked value straight
 * to CrossfadeDurationViewModel through setDurationSec. The picker starts at the view model's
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

import app.artists.ui.ArtistsMenuClickListener;
import app.artists.ui.ArtistsPageClickListener;

import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;

import crossfade.CrossfadeDurationState;
import crossfade.CrossfadeDurationViewModel;

import kotlin.Lazy;

/**
 * The crossfade duration dialog: a picker of whole seconds (0 turns crossfade off), OK writes the
 * picked seconds to prefs and closes, Cancel closes.
 */
public final class CrossfadeDurationSecDialogFragment extends DialogFragment {
    public static final Companion companion = new Companion();

    /**
     * Scoped to this fragment by FragmentViewModels, with no Mavericks args; it is created on the
     * first getValue, in onCreateView.
     */
    public final Lazy<CrossfadeDurationViewModel> viewModel =
            FragmentViewModels.lazyViewModel(this, CrossfadeDurationViewModel.class, CrossfadeDurationState.class, () -> null);

    public static final class Companion {
        Companion() {
        }

        public CrossfadeDurationSecDialogFragment newInstance() {
            return new CrossfadeDurationSecDialogFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CrossfadeDurationViewModel model = viewModel.getValue();
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(0);
        picker.setMaxValue(CrossfadeDurationViewModel.MAX_SEC);
        // The state is read once, when the view is built; later state changes do not move the
        // picker.
        picker.setValue(model.config.stateStore.state.durationSec);
        // Each change reaches the view model at once, so the model already holds the value before
        // OK is tapped; for example, picking 5 calls setDurationSec(5).
        picker.setOnValueChangedListener((p, oldVal, newVal) -> model.setDurationSec(newVal));
        root.addView(picker);
        LinearLayout buttons = new LinearLayout(requireContext());
        Button cancel = new Button(requireContext());
        cancel.setText(android.R.string.cancel);
        // Cancel adds nothing to undo picker changes, because they were already sent to the view
        // model.
        cancel.setOnClickListener(new ArtistsMenuClickListener(this, 3));
        Button ok = new Button(requireContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new ArtistsPageClickListener(3, this));
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        return root;
    }
}
