/*
 * Click listener that picks its behaviour from the action code fixed at construction. Code 0 runs
 * a DialogAction with code 2 against the backup dialog's view model through withState. Any other
 * code sends a search screen analytics event and reads the current SearchState straight from the
 * view model's state store. It then passes the trimmed query to EmptyDialogs.showEmpty on the
 * fragment's activity host. The fragment's runtime type must match the action code.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.Screens;

import app.cast.DialogAction;

import app.dialogs.EmptyDialogs;

import app.search.SearchState;

import viewmodel.PlayerViewModelRef;
import com.airbnb.mvrx.StateContainerKt;

import com.dranovel.nomadmusix.ui.search.result.SearchAllResultFragment;
import com.dranovel.nomadmusix.ui.search.result.SearchResultBaseFragment;

import host.ActivityHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import lookup.FragmentActivityLookup;

public final class PlaylistDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the backup dialog, and any other value for the search
     * result screen.
     */
    public final int action;
    public final Fragment fragment;

    public PlaylistDialogClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlaylistAskBackupDialogFragment.Companion companion = PlaylistAskBackupDialogFragment.Companion;
                // The cast throws ClassCastException if the fragment is not a
                // PlaylistAskBackupDialogFragment.
                PlaylistAskBackupDialogFragment dialog = (PlaylistAskBackupDialogFragment) this.fragment;
                StateContainerKt.withState(dialog.getViewModel(), new DialogAction(2, dialog));
                return;
            default:
                KProperty<Object>[] properties = SearchAllResultFragment.$$delegatedProperties;
                Screens.SearchScreen.INSTANCE.event("youtubeSearch").send();
                // Same rule for the default branch: the fragment must be a
                // SearchAllResultFragment.
                SearchResultBaseFragment searchFragment = (SearchAllResultFragment) this.fragment;
                PlayerViewModelRef repository1 = searchFragment.getViewModel();
                Intrinsics.checkNotNullParameter(repository1, "repository1");
                SearchState stateObject = (SearchState) repository1.config.stateStore.state;
                KProperty<Object>[] properties2 = SearchAllResultFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(stateObject, "state");
                ActivityHost host = FragmentActivityLookup.findActivityHost(searchFragment);
                // When no activity host is found, nothing is shown and no error is raised.
                if (host != null) {
                    // The query is trimmed first, so "  lofi " is passed as "lofi".
                    EmptyDialogs.showEmpty(host, StringsKt.trim(stateObject.inputQuery).toString());
                }
                return;
        }
    }
}
