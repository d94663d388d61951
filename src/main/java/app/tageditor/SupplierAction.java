/*
 * One supplier class yields four unrelated values, picked by the kind code given at construction;
 * the source is cast to what that kind expects. Kind 0 gives a Glide request manager for a
 * TagEditorActivity, and kind 1 gives the size of a FolderState's sorted tracks. Kind 2 gives a
 * new StoragePathResolver for a MelreBexArchive's application, and any other kind scrolls a
 * LegacyFilePickerActivity's breadcrumb list and returns Unit.
 */
package app.tageditor;

import melrebex.MelreBexArchive;
import app.util2.StoragePathResolver;
import app.ui.binding.ActivityLegacyFilePickerBinding;
import folder.FolderState;

import com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerActivity;
import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;

public final class SupplierAction implements nb.a_2 {
    public final int kind;
    public final Object source;

    public SupplierAction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object d() {
        Object source = this.source;
        switch (this.kind) {
            case 0: {
                final TagEditorActivity activity = (TagEditorActivity) source;
                int i2 = TagEditorActivity.COMPANION_MARKER;
                return com.bumptech.glide.Glide.with(activity);
            }
            case 1: {
                return ((FolderState) source).sortedTracks.size();
            }
            case 2: {
                return new StoragePathResolver(((MelreBexArchive) source).application);
            }
            default: {
                final LegacyFilePickerActivity activity = (LegacyFilePickerActivity) source;
                int i = LegacyFilePickerActivity.COMPANION_MARKER;

                int startIndex = ((EpoxyController) activity.breadcrumbController.getValue())
                                    .getAdapter().getItemCount();
                // Scrolls to the last breadcrumb, at index count minus 1; for example, 3 items
                // scroll to position 2. An empty adapter gives a count of 0, and the check then
                // avoids scrolling to position -1.
                if (startIndex > 0) {
                    ActivityLegacyFilePickerBinding binding = activity.binding;
                    if (binding == null) {
                        ob.k_2.i("binding");
                        throw null;
                    }
                    binding.breadcrumbRecyclerView.smoothScrollToPosition(startIndex - 1);
                }
                return Za.s_2.a;
            }
        }
    }
}
