/*
 * Keeps a mixin's edit toolbar in step with each EditableViewState it receives. On the first
 * edit-mode state it creates the toolbar and installs it in the mixin's editToolbarHolder. At that
 * point it also prepares a plain and an error-coloured copy of the play-next item's title. For
 * every edit-mode state it then sets the title to a pluralised selected-count string and lets the
 * mixin update the toolbar. A non-edit state destroys an existing toolbar, and update is the same
 * call under another name.
 */
package app.editable;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.dormetix.dispatch.EditToolbarActionListener;
import com.dranovel.nomadmusix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.LogRoot;
import toolbar.EditToolbar;
import toolbar.EditToolbarHolder;
import ui.theme.ThemeAttributes;

public final class EditToolbarUpdater implements EditableViewStateCollector {
    public final EditableFragmentMixin mixin;

    public EditToolbarUpdater(EditableFragmentMixin editableFragmentMixin) {
        this.mixin = editableFragmentMixin;
    }

    @Override
    public final Object invoke(Object o) {
        EditableViewState viewState = (EditableViewState) o;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        boolean editMode = viewState.isEditMode();
        EditableFragmentMixin editableFragmentMixin = this.mixin;
        if (editMode) {
            // The null check makes creation happen once; later edit-mode states reuse the stored
            // toolbar.
            if (editableFragmentMixin.editToolbar == null) {
                LogRoot.logger.debug("ensureEditToolbar");
                Context contextRequireContext = editableFragmentMixin.getFragment().requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                EditToolbar editToolbar = new EditToolbar(contextRequireContext, editableFragmentMixin.getLayoutResId(), editableFragmentMixin.listener, new EditToolbarActionListener(4, editableFragmentMixin));
                editableFragmentMixin.editToolbar = editToolbar;
                EditToolbarHolder editToolbarHolder = editableFragmentMixin.editToolbarHolder;
                // editToolbarHolder must be set before the first edit-mode state arrives, or this
                // throws an uninitialized-property exception.
                if (editToolbarHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editToolbarHolder");
                    throw null;
                }
                Toolbar toolbarCreateToolbar = editToolbar.createToolbar(editToolbarHolder.getContainer());
                EditToolbarHolder editToolbarHolder2 = editableFragmentMixin.editToolbarHolder;
                if (editToolbarHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editToolbarHolder");
                    throw null;
                }
                editToolbarHolder2.setToolbar(toolbarCreateToolbar);
                // plainTitle and highlightedTitle are filled only when the menu has a play-next
                // item; otherwise this code leaves them untouched.
                MenuItem menuItemFindItem = toolbarCreateToolbar.getMenu().findItem(R.id.menu_play_next);
                if (menuItemFindItem != null) {
                    editableFragmentMixin.plainTitle = menuItemFindItem.getTitle();
                    CharSequence title = menuItemFindItem.getTitle();
                    SpannableString spannableString = new SpannableString(title);
                    Context contextRequireContext2 = editableFragmentMixin.getFragment().requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                    // The colour span covers the whole title, from 0 to its length, using the
                    // theme's colorAppError attribute resolved from the current context.
                    spannableString.setSpan(new ForegroundColorSpan(ThemeAttributes.resolveIntAttr(contextRequireContext2, R.attr.colorAppError)), 0, spannableString.length(), 0);
                    editableFragmentMixin.highlightedTitle = spannableString;
                }
            }
            EditToolbar editToolbar2 = editableFragmentMixin.editToolbar;
            if (editToolbar2 != null) {
                Context contextRequireContext3 = editableFragmentMixin.getFragment().requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext3, "requireContext(...)");
                int selectedItemCount = viewState.selectedItemCount();
                // The count both picks the plural form and fills the format argument; for example,
                // 3 selected picks the form for 3 and inserts 3.
                String quantityString = contextRequireContext3.getResources().getQuantityString(R.plurals.edit_toolbar_title, selectedItemCount, Integer.valueOf(selectedItemCount));
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                editToolbar2.setTitle(quantityString);
            }
            // This repeats the outer edit-mode test, so in edit mode updateEditToolbar runs on
            // every state, after the title is set.
            if (viewState.isEditMode()) {
                editableFragmentMixin.updateEditToolbar(editableFragmentMixin.editToolbar, viewState);
            }
        } else if (editableFragmentMixin.editToolbar != null && !viewState.isEditMode()) {
            editableFragmentMixin.destroyEditToolbar();
        }
        return Unit.INSTANCE;
    }

    /** invoke(viewState), under the name the album and genre screens' view-state lambdas call. */
    public final void update(EditableViewState viewState) {
        invoke(viewState);
    }
}
