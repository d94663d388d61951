package app.quarodex;

import Za.s_2;

import androidx.recyclerview.widget.m_2;

import app.ui.listitems.LibraryTabItemModel;

import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.z_2;
import com.dranovel.nomadmusix.ui.librarytabsettingsdialog.QuaroDexDialogFragment;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

/**
 * Starts a drag on the tab's row. It does nothing if the model is not a tab item, the row has no
 * bound view holder, or there is no touch helper.
 */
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
        // The lookup is by id, so it still finds the right row after earlier moves.
        v_2 modelWithId = ((MvRxEpoxyController) this.fragment.epoxyController.getValue()).getAdapter().A(this.tabId);
        if (modelWithId != null && (modelWithId instanceof LibraryTabItemModel)) {
            z_2 viewHolder = ((MvRxEpoxyController) this.fragment.epoxyController.getValue()).getAdapter().f.a.b(modelWithId.a);
            if (viewHolder != null) {
                m_2 itemTouchHelper = this.fragment.itemTouchHelper;
                if (itemTouchHelper != null) {
                    itemTouchHelper.t(viewHolder);
                }
            }
        }
        return s_2.a;
    }
}
