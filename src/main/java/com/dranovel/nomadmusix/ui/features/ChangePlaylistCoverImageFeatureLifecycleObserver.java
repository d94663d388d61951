/*
 * Keeps the feature's last playlist id across activity recreation by using the activity's
 * SavedStateRegistry. When the observed lifecycle is created, any bundle restored under the
 * "ChangePlaylistCoverImageFeature" key is consumed, and its "lastPlaylistId" string is copied
 * back onto the feature. The feature object is then registered as the provider that writes state
 * under that same key. The other lifecycle callbacks do nothing.
 */
package com.dranovel.nomadmusix.ui.features;

import C.StringUtils;

import Da.Logger;

import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import l8.ChangePlaylistCoverImageFeature;

public final class ChangePlaylistCoverImageFeatureLifecycleObserver implements DefaultLifecycleObserver {
    public final ChangePlaylistCoverImageFeature feature;

    public ChangePlaylistCoverImageFeatureLifecycleObserver(ChangePlaylistCoverImageFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Logger.INSTANCE.log("lifecycleObserver: onCreate");
        // Restore saved state if needed
        ChangePlaylistCoverImageFeature f = feature;
        // consumeRestoredStateForKey hands the bundle out only once and returns null on later
        // calls for the key, so state is restored at most once per recreation.
        Bundle savedState = f.activity.getSavedStateRegistry().consumeRestoredStateForKey("ChangePlaylistCoverImageFeature");
        if (savedState != null) {
            Logger.INSTANCE.log("lifecycleObserver: restoring state from bundle");
            // A bundle without the entry yields null here, which overwrites any id already on the
            // feature.
            f.lastPlaylistId = savedState.getString("lastPlaylistId");
            Logger.INSTANCE.log(StringUtils.concat("lifecycleObserver: lastPlaylistId=", f.lastPlaylistId));
        }

        // Register the state saver
        if (f.activity.getSavedStateRegistry().getSavedStateProvider("ChangePlaylistCoverImageFeature") == null) {
            f.activity.getSavedStateRegistry().registerSavedStateProvider("ChangePlaylistCoverImageFeature", f);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
