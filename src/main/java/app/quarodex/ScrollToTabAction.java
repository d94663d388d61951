/*
 * Starts a drag of one row in the tab settings dialog. It looks up the adapter's model by the row
 * id, finds the view holder currently bound to that model, and passes the holder to the fragment's
 * ItemTouchHelper.
 */
package app.quarodex;

import Za.s_2;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.ui.listitems.LibraryTabItemModel;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.dranovel.nomadmusix.ui.librarytabsettingsdialog.QuaroDexDialogFragment;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

public final class ScrollToTabAction implements nb.a_2 {
    public final QuaroDexDialogFragment fragment;
    public final long tabId;

    public ScrollToTabAction(QuaroDexDialogFragment quaroDexDialogFragment, long j) {
        this.fragment = quaroDexDialogFragment;
        this.tabId = j;
    }

    @Override
    public final Object d() {
        QuaroDexDialogFragment.Companion companion = QuaroDexDialogFragment.Companion;
        // The id must match the one QuaroDexModelBuilder gave the row.
        EpoxyModel modelWithId = ((MvRxEpoxyController) this.fragment.epoxyController.getValue()).getAdapter().getModelById(this.tabId);
        // Nothing happens when the model is gone or of another type, when no view holder is bound
        // to it, or when itemTouchHelper is null.
        if (modelWithId != null && (modelWithId instanceof LibraryTabItemModel)) {
            EpoxyViewHolder viewHolder = ((MvRxEpoxyController) this.fragment.epoxyController.getValue()).getAdapter().getBoundViewHolders().getHolderForModel(modelWithId);
            if (viewHolder != null) {
                ItemTouchHelper itemTouchHelper = this.fragment.itemTouchHelper;
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(viewHolder);
                }
            }
        }
        return s_2.a;
    }
}
