/*
 * Rows are built from the view model's state, and the controller rebuilds them on each new state.
 * The drag helper, made in onViewCreated and detached in onDestroyView, reports each row it moves
 * over with moveTab and reports the drop with finishMove. The list on screen changes only when the
 * view model publishes a new state. The OK button goes through FoldersClickListener kind 1.
 */
package com.dranovel.nomadmusix.ui.librarytabsettingsdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.folders.FoldersClickListener;
import app.quarodex.QuaroDexModelBuilder;
import app.quarodex.QuaroDexState;
import app.quarodex.QuaroDexViewModel;
import app.ui.listitems.LibraryTabItemModel;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

import epoxy.SimpleControllers;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The library-tab settings dialog (QuaroDex): a row a tab (QuaroDexModelBuilder), in the order being
 * edited, whose checkbox shows or hides the tab and whose handle drags it to another place; OK saves
 * the tabs' order and visibility and closes.
 */
public final class QuaroDexDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    /**
     * Created on first getValue; getViewModel and viewModel both read this same lazy value.
     */
    public final Lazy<QuaroDexViewModel> viewModel =
            FragmentViewModels.lazyViewModel(this, QuaroDexViewModel.class, QuaroDexState.class, () -> null);

    /** The rows' controller. */
    public final Lazy<MvRxEpoxyController> epoxyController =
            LazyKt.lazy(() -> SimpleControllers.simpleController(this, getViewModel(), new QuaroDexModelBuilder(this)));

    /** The rows' drag helper (a row's handle starts a drag through it). */
    @Nullable
    public ItemTouchHelper itemTouchHelper;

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

    public QuaroDexViewModel viewModel() {
        return viewModel.getValue();
    }

    /** A dragged row moves over the others in the order being edited; the drop makes it the tabs' order. */
    private final ItemTouchHelper.SimpleCallback dragCallback =
            new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
                // Only an explicit startDrag on the helper, such as from a row's handle, starts a
                // drag; without this override, a long press anywhere on a row would start one too.
                @Override
                public boolean isLongPressDragEnabled() {
                    return false;
                }

                // Uses the target's adapter position as the row's new place in the order.
                // Returning true tells the helper that the move is done, and the rows are redrawn
                // once the new state rebuilds the models.
                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                        @NonNull RecyclerView.ViewHolder target) {
                    LibraryTabItemModel row = (LibraryTabItemModel) ((EpoxyViewHolder) viewHolder).getModel();
                    getViewModel().moveTab(row.tab, target.getBindingAdapterPosition());
                    return true;
                }

                // The helper calls this when a drag ends, even if the row never moved, so
                // finishMove can run with the order unchanged.
                @Override
                public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    getViewModel().finishMove();
                }

                // Left empty because the callback allows no swipe directions, so no swipe can
                // start.
                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                }
            };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_library_tabs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EpoxyRecyclerView list = view.findViewById(R.id.library_tabs_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The controller is set before the helper is attached, so a drag always works on rows that
        // already exist.
        list.setController(epoxyController.getValue());
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(list);
        // Each new state asks the controller to rebuild, and that rebuild is what moves a dragged
        // row on screen.
        FragmentViewModels.onEachState(this, getViewModel(), () -> epoxyController.getValue().requestModelBuild());
        view.findViewById(R.id.library_tabs_ok).setOnClickListener(new FoldersClickListener(1, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This null check covers the case where onViewCreated never ran. Attaching to null removes
        // the helper's listeners from the list that is being destroyed.
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(null);
            itemTouchHelper = null;
        }
    }
}
