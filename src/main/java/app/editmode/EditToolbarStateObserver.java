/*
 * Keeps the feature's edit toolbar in step with each EditModeViewState it receives. In edit mode
 * it builds the toolbar lazily, stores it in selectionState, installs it in the feature's holder
 * and prepares two titles for the delete item. On every call it then sets the plural title from
 * the selected count, swaps the select-all and deselect-all items, enables the action items only
 * while something is selected, and exits edit mode once no items remain. Outside edit mode it
 * removes the toolbar from the holder and drops the reference, so the next session builds a fresh
 * one. editToolbarHolder must be set before either path runs, or the call throws.
 */
package app.editmode;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dranovel.nomadmusix.R;
import toolbar.EditToolbar;
import toolbar.EditToolbarHolder;
import app.lambdas.IndexedLambda;
import ui.theme.ThemeAttributes;

/**
 * Creates, updates and removes the edit toolbar as the edit mode view state changes.
 */
public final class EditToolbarStateObserver implements nb.l_2 {
    public final EditModeFeature<?, ?, ?> feature;

    public EditToolbarStateObserver(EditModeFeature<?, ?, ?> feature) {
        this.feature = feature;
    }

    @Override
    public final Object a(Object o) {
        EditModeViewState viewState = (EditModeViewState) o;
        EditModeFeature<?, ?, ?> ef = feature;
        if (viewState.isInEditMode()) {
            // selectionState serves as the created flag: null means no toolbar yet, so this block
            // runs once per edit session.
            if (ef.selectionState == null) {
                kc.a_2.a.h("ensureEditToolbar");
                Context requireContext = ef.getFragment().requireContext();
                EditToolbar editToolbar = new EditToolbar(requireContext, ef.layoutRes, ef.lifecycleObserver, new IndexedLambda(3, ef));
                ef.selectionState = editToolbar;
                EditToolbarHolder editToolbarHolder = ef.editToolbarHolder;
                if (editToolbarHolder == null) {
                    ob.k_2.i("editToolbarHolder");
                    throw null;
                }
                Toolbar createToolbar = editToolbar.createToolbar(editToolbarHolder.getContainer());
                EditToolbarHolder editToolbarHolder2 = ef.editToolbarHolder;
                if (editToolbarHolder2 == null) {
                    ob.k_2.i("editToolbarHolder");
                    throw null;
                }
                editToolbarHolder2.setToolbar(createToolbar);
                // The delete item's plain title goes to pendingTitle, and a copy colored over its
                // full length with the theme's colorAppError goes to styledTitle. If the menu has
                // no delete item, neither field is set.
                MenuItem findItem = createToolbar.getMenu().findItem(R.id.deleteFilesMenuItem);
                if (findItem != null) {
                    ef.pendingTitle = findItem.getTitle();
                    CharSequence objTitle = findItem.getTitle();
                    SpannableString styledTitle = new SpannableString(objTitle);
                    Context requireContext2 = ef.getFragment().requireContext();
                    styledTitle.setSpan(new ForegroundColorSpan(ThemeAttributes.resolveIntAttr(requireContext2, R.attr.colorAppError)), 0, styledTitle.length(), 0);
                    ef.styledTitle = styledTitle;
                }
            }
            EditToolbar editToolbar2 = ef.selectionState;
            if (editToolbar2 != null) {
                Context requireContext3 = ef.getFragment().requireContext();
                // The plural form is chosen by the selected count, which is also the format
                // argument: 3 selected picks the form for 3 and formats it with 3. The title is
                // set again below with the same values.
                String selectedTitle = requireContext3.getResources().getQuantityString(R.plurals.edit_toolbar_title, viewState.getSelectedCount(), Integer.valueOf(viewState.getSelectedCount()));
                editToolbar2.setTitle(selectedTitle);
            }
            if (viewState.isInEditMode()) {
                EditToolbar editToolbar3 = ef.selectionState;
                if (editToolbar3 != null) {
                    int selectedCount = viewState.getSelectedCount();
                    String quantityString = ef.getFragment().getResources().getQuantityString(R.plurals.edit_toolbar_title, selectedCount, Integer.valueOf(selectedCount));
                    editToolbar3.setTitle(quantityString);
                    // Everything counts as selected only when both counts match exactly: 5 of 5
                    // shows deselect-all and hides select-all, while 4 of 5 does the reverse. With
                    // 0 items and 0 selected this is also true.
                    boolean isSelectedAll = viewState.getItemCount() == viewState.getSelectedCount();
                    MenuItem findMenuItem = editToolbar3.findMenuItem(R.id.edit_select_all);
                    if (findMenuItem != null) {
                        findMenuItem.setVisible(!isSelectedAll);
                    }
                    MenuItem findMenuItem2 = editToolbar3.findMenuItem(R.id.edit_deselect_all);
                    if (findMenuItem2 != null) {
                        findMenuItem2.setVisible(isSelectedAll);
                    }
                    // Any selection at all enables the actions. The loop reads the first six
                    // entries of EditModeFeature.menuIds, so that array must hold at least six
                    // ids.
                    boolean isAnyItemThatCanAction = viewState.getSelectedCount() > 0;
                    Integer[] menuIds = EditModeFeature.menuIds;
                    for (int i = 0; i < 6; i++) {
                        int actionId = menuIds[i].intValue();
                        MenuItem findMenuItem3 = editToolbar3.findMenuItem(actionId);
                        if (findMenuItem3 != null) {
                            findMenuItem3.setEnabled(isAnyItemThatCanAction);
                            if (actionId == R.id.deleteFilesMenuItem) {
                                // The delete item shows the colored title while enabled and the
                                // plain one while disabled.
                                findMenuItem3.setTitle(isAnyItemThatCanAction ? ef.styledTitle : ef.pendingTitle);
                            }
                        }
                    }
                }
                // A zero or negative item count leaves nothing to edit, so edit mode is exited
                // after the toolbar has been updated.
                if (viewState.getItemCount() <= 0) {
                    ef.exitEditMode2();
                }
            }
        } else if (ef.selectionState != null && !viewState.isInEditMode() && ef.selectionState != null) {
            kc.a_2.a.h("destroyEditToolbar");
            EditToolbarHolder editToolbarHolder3 = ef.editToolbarHolder;
            if (editToolbarHolder3 != null) {
                editToolbarHolder3.setToolbar(null);
                ef.selectionState = null;
            } else {
                ob.k_2.i("editToolbarHolder");
                throw null;
            }
        }
        return Za.s_2.a;
    }

    /** a(viewState), under the name the tracks tab's view-state lambda (app.tracks.EditToolbarStateCollector) calls. */
    public final Object update(Object viewState) {
        return a(viewState);
    }
}
