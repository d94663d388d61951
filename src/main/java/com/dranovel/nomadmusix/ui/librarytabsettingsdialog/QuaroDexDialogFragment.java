package com.dranovel.nomadmusix.ui.librarytabsettingsdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.folders.FoldersClickListener;
import app.quarodex.QuaroDexState;
import app.quarodex.QuaroDexViewModel;
import app.settings2.LibraryTab;
import app.themed.view.LoadingStateUtils;

import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;

import java.util.List;

import kotlin.Lazy;

/**
 * The library-tab settings dialog (QuaroDex): one checkbox a tab, in the tabs' order, showing or
 * hiding it; OK saves the tabs' order and visibility and closes.
 */
public final class QuaroDexDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    public final Lazy<QuaroDexViewModel> viewModel =
            FragmentViewModels.lazyViewModel(this, QuaroDexViewModel.class, QuaroDexState.class, () -> null);

    public static final class Companion {
        Companion() {
        }

        public QuaroDexDialogFragment newInstance() {
            return new QuaroDexDialogFragment();
        }
    }

    public QuaroDexViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        QuaroDexViewModel model = getViewModel();
        QuaroDexState state = model.config.stateStore.state;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        List<LibraryTab> order = state.editedTabOrder != null ? state.editedTabOrder : state.tabOrder;
        for (LibraryTab tab : order) {
            CheckBox box = new CheckBox(requireContext());
            box.setText(LoadingStateUtils.title(tab));
            box.setChecked(state.visibleTabs.contains(tab));
            box.setOnCheckedChangeListener((button, checked) -> model.toggleTab(tab));
            root.addView(box);
        }
        Button ok = new Button(requireContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new FoldersClickListener(1, this));
        root.addView(ok);
        return root;
    }
}
