/*
 * Lists the folders returned by MediaDatabaseSettingsUseCase.hiddenFolders as checkboxes inside a
 * ScrollView built in code, all checked at first. Each checkbox adds its folder to keptHidden or
 * removes it, and onButtonClick writes a copy of keptHidden back through setHiddenFolders and then
 * dismisses. Unchecking a folder therefore unhides it once the button is used, and only
 * onButtonClick writes settings here.
 */
package com.dranovel.nomadmusix.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.playlistmenu.PlaylistMenuClickListener;

import appsettings.MediaDatabaseSettingsUseCase;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import kotlin.Lazy;

import static org.koin.java.KoinJavaComponent.inject;

/**
 * The hidden folders setting: one checkbox a hidden folder, checked while it stays hidden; the
 * button keeps the checked ones hidden (the library follows) and closes.
 */
public final class HiddenFoldersDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    /**
     * Resolved by Koin on the first getValue, in onCreateView.
     */
    public final Lazy<MediaDatabaseSettingsUseCase> settings = inject(MediaDatabaseSettingsUseCase.class);

    /** The folders checked to stay hidden. */
    private final Set<String> keptHidden = new LinkedHashSet<>();

    public static final class Companion {
        Companion() {
        }

        public HiddenFoldersDialogFragment newInstance() {
            return new HiddenFoldersDialogFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        // onCreateView can run again for a new view, so the folders from an earlier view are
        // cleared first.
        keptHidden.clear();
        // The TreeSet sorts the paths in String order and drops duplicates; for example, "/b" and
        // "/a" are shown as "/a" and then "/b".
        for (String folder : new TreeSet<>(settings.getValue().hiddenFolders())) {
            // Every folder starts in the set, matching its checked box, so pressing OK without
            // changes saves the same folders.
            keptHidden.add(folder);
            CheckBox box = new CheckBox(requireContext());
            box.setText(folder);
            box.setChecked(true);
            box.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    keptHidden.add(folder);
                } else {
                    keptHidden.remove(folder);
                }
            });
            rows.addView(box);
        }
        Button ok = new Button(requireContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new PlaylistMenuClickListener(this, 2));
        rows.addView(ok);
        ScrollView root = new ScrollView(requireContext());
        root.addView(rows);
        return root;
    }

    /** Keeps the checked folders hidden and closes. */
    public void onButtonClick() {
        // A copy is saved, so changes to keptHidden after this call do not alter what was stored;
        // if every box is unchecked, an empty set is saved.
        settings.getValue().setHiddenFolders(new LinkedHashSet<>(keptHidden));
        dismiss();
    }
}
