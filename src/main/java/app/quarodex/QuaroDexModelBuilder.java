/*
 * Builds the rows of the tab settings dialog from a state. It uses the edited tab order when one
 * exists, else the stored order, and adds one LibraryTabItemModel per tab to the Epoxy controller.
 * Each row carries its hidden and visible flags and the dialog window's elevation. It also carries
 * a drag-start action and a visibility action, both bound to the same dialog fragment.
 */
package app.quarodex;

import Za.s_2;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import app.settings2.LibraryTab;
import app.themed.view.LoadingStateUtils;
import app.ui.listitems.LibraryTabItemModel;

import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.librarytabsettingsdialog.QuaroDexDialogFragment;

import java.util.Iterator;
import java.util.List;

import nb.p_2;

import app.collections2.k_2;

public final class QuaroDexModelBuilder implements p_2 {
    public final QuaroDexDialogFragment fragment;

    public QuaroDexModelBuilder(QuaroDexDialogFragment quaroDexDialogFragment) {
        this.fragment = quaroDexDialogFragment;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        com.airbnb.epoxy.ModelCollector adapter = (com.airbnb.epoxy.EpoxyController) obj;
        QuaroDexState state = (QuaroDexState) obj2;
        QuaroDexDialogFragment.Companion companion = QuaroDexDialogFragment.Companion;
        k_2.e(adapter, "$this$simpleController");
        k_2.e(state, "state");
        QuaroDexDialogFragment fragment = this.fragment;
        // Elevation stays 0 when the dialog, its window or its decor view is null.
        float elevation = 0.0f;
        Dialog dialogN = fragment.getDialog();
        Window window;
        View decorView;
        if (dialogN != null && (window = dialogN.getWindow()) != null && (decorView = window.getDecorView()) != null) {
            elevation = decorView.getElevation();
        }
        List<LibraryTab> list = state.editedTabOrder;
        // The edited order takes precedence; null falls back to tabOrder.
        if (list == null) {
            list = state.tabOrder;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return s_2.a;
            }
            Object next = it.next();
            LibraryTab tab = (LibraryTab) next;
            // ScrollToTabAction uses this same id to find the row's model later.
            long id = LoadingStateUtils.getItemId(tab);
            LibraryTabItemModel model = new LibraryTabItemModel();
            model.u(id);
            model.assignedAttributes.set(0);
            model.o();
            model.tab = tab;
            // hidden and visible always come out as opposites, from the same lookup in
            // visibleTabs.
            boolean hidden = !state.visibleTabs.contains(tab);
            model.o();
            model.hidden = hidden;
            boolean visible = state.visibleTabs.contains(tab);
            model.o();
            model.visible = visible;
            model.o();
            model.elevation = elevation;
            // Each row gets its own action objects, which capture this row's id and tab.
            ScrollToTabAction action = new ScrollToTabAction(fragment, id);
            model.o();
            model.onDragStart = action;
            TabVisibilityAction action2 = new TabVisibilityAction(fragment, tab);
            model.o();
            model.onToggleVisibility = action2;
            adapter.add(model);
        }
    }
}
