/*
 * Edit-mode toolbar behavior for the folders screen, built on EditableFragmentMixin. Two use
 * cases, one for hiding folders and one for unhiding them, are held behind delegate objects built
 * in the constructor. A hide or unhide click reads the selected folder paths from the view model,
 * runs the matching use case when the set is non-empty, and leaves edit mode. Other menu ids go to
 * the parent class. updateEditToolbar shows unhide when every selected folder is already hidden,
 * and shows hide otherwise.
 */
package app.folders;

import android.view.MenuItem;

import app.editable.EditableFragmentMixin;
import app.editable.EditableViewState;
import app.editable.ItemIdCallback;
import toolbar.EditToolbar;
import app.usecases.HideFoldersUseCase;
import app.usecases.UnhideFoldersUseCase;

import com.dranovel.nomadmusix.R;

import java.util.Collection;
import java.util.Set;

import app.collections2.z_2;

public final class FoldersMenuDelegate extends EditableFragmentMixin {
    public final int menuLayoutRes;
    public final Object hiddenFolders$delegate;
    public final Object unhiddenFolders$delegate;

    public FoldersMenuDelegate() {
        this.menuLayoutRes = R.layout.edit_mode_folders_menu;
        final Za.h_2 lazyThreadSafetyMode = Za.h_2.SYNCHRONIZED;
        // Resolves the hide use case from the Koin scope on first access
        final class HideFoldersProvider extends ob.l_2 implements nb.a_2 {
            public HideFoldersProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                FoldersMenuDelegate delegate = FoldersMenuDelegate.this;
                return ((Object) delegate instanceof Qb.b_2 ? ((Qb.b_2) (Object) delegate).a()
                        : Qb.a_2.a_3.a(delegate).a.d)
                        .a(null, null, z_2.a(HideFoldersUseCase.class));
            }
        }
        this.hiddenFolders$delegate = Za.g_2.d(lazyThreadSafetyMode, new HideFoldersProvider());
        // Resolves the unhide use case from the Koin scope on first access
        final class UnhideFoldersProvider extends ob.l_2 implements nb.a_2 {
            public UnhideFoldersProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                FoldersMenuDelegate delegate = FoldersMenuDelegate.this;
                return ((Object) delegate instanceof Qb.b_2 ? ((Qb.b_2) (Object) delegate).a()
                        : Qb.a_2.a_3.a(delegate).a.d)
                        .a(null, null, z_2.a(UnhideFoldersUseCase.class));
            }
        }
        this.unhiddenFolders$delegate = Za.g_2.d(lazyThreadSafetyMode, new UnhideFoldersProvider());
    }

    @Override
    public final int getLayoutResId() {
        return menuLayoutRes;
    }

    @Override
    public final boolean onEditToolbarMenuItemClick(int menuItemId) {
        final Boolean invokeSuspend;
        // Ids other than hide and unhide leave invokeSuspend null, which routes them to the
        // superclass below.
        if (menuItemId != R.id.hide) {
            if (menuItemId != R.id.unhide) {
                invokeSuspend = null;
            } else {
                ItemIdCallback itemIdCallback = tracker;
                if (itemIdCallback != null) {
                    itemIdCallback.onItemIdSelected("unhide");
                }
                // The selection is read at click time, so the use case receives the paths selected
                // at that moment.
                final Set<String> selectedFolderPaths = ((FoldersStateHost) getViewModel()).getSelectedFolderPaths();
                // An empty selection skips the use case, but the click still exits edit mode and
                // counts as handled.
                if (!((Collection<?>) selectedFolderPaths).isEmpty()) {
                    ((UnhideFoldersUseCase) ((Za.f_2) unhiddenFolders$delegate).getValue())
                            .execute(selectedFolderPaths);
                }
                exitEditMode();
                invokeSuspend = Boolean.TRUE;
            }
        } else {
            ItemIdCallback itemIdCallback2 = tracker;
            if (itemIdCallback2 != null) {
                itemIdCallback2.onItemIdSelected("hide");
            }
            final Set<String> selectedFolderPaths2 = ((FoldersStateHost) getViewModel()).getSelectedFolderPaths();
            if (!((Collection<?>) selectedFolderPaths2).isEmpty()) {
                ((HideFoldersUseCase) ((Za.f_2) hiddenFolders$delegate).getValue())
                        .execute(selectedFolderPaths2);
            }
            exitEditMode();
            invokeSuspend = Boolean.TRUE;
        }
        if (invokeSuspend != null) {
            return invokeSuspend;
        }
        // Unhandled ids are passed to the parent, yet the method reports true whatever the parent
        // returns.
        super.onEditToolbarMenuItemClick(menuItemId);
        return true;
    }

    @Override
    public final void updateEditToolbar(EditToolbar menu, EditableViewState viewState) {
        FoldersEditableViewState foldersEditableViewState = (FoldersEditableViewState) viewState;
        ob.k_2.e(foldersEditableViewState, "viewState");
        super.updateEditToolbar(menu, foldersEditableViewState);
        if (menu != null) {
            final Iterable<String> iterable = foldersEditableViewState.selectedFolderPaths;
            // True when every selected folder is already hidden
            boolean allHidden = true;
            // The loop is skipped for an empty collection, which leaves allHidden true, so with
            // nothing selected only unhide is visible. With selected {A, B} and hidden {A}, B is
            // not hidden, so allHidden becomes false and only hide is visible.
            if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
                for (final String s : iterable) {
                    if (!foldersEditableViewState.hiddenFolderPaths.contains(s)) {
                        allHidden = false;
                        break;
                    }
                }
            }
            MenuItem item = menu.findItem(R.id.hide);
            ob.k_2.b(item);
            // allHidden ^ true is the negation of allHidden, so exactly one of hide and unhide is
            // visible at a time.
            item.setVisible(allHidden ^ true);
            item = menu.findItem(R.id.unhide);
            ob.k_2.b(item);
            item.setVisible(allHidden);
        }
    }
}
