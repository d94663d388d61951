package com.dranovel.nomadmusix.ui.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dranovel.nomadmusix.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet whose content is a list of menu rows (layout menu_sheet): the subclass gives the
 * Epoxy controller that adds them; its models are built again whenever onStateChanged is called.
 */
public abstract class MenuSheetFragment extends BottomSheetDialogFragment {
    @Nullable
    protected EpoxyController epoxyController;

    /** The controller adding the sheet's rows. */
    @NonNull
    protected abstract EpoxyController createEpoxyController();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.menu_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        epoxyController = createEpoxyController();
        EpoxyRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // A vertical list as tall as its rows, which come as the state loads (left to itself,
        // EpoxyRecyclerView takes a list that fills its parent as fixed in size).
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        recyclerView.setController(epoxyController);
        epoxyController.requestModelBuild();
    }

    @Override
    public void onDestroyView() {
        epoxyController = null;
        super.onDestroyView();
    }

    /** Rebuilds the rows from the current state (a state change of the sheet's view model). */
    protected void onStateChanged() {
        if (epoxyController != null) {
            epoxyController.requestModelBuild();
        }
    }

    /** Closes the menu (the decompiled callers' name for dismiss, after an action that leaves it). */
    public void z() {
        dismiss();
    }
}
