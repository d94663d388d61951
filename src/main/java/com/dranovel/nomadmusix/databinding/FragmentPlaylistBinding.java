/*
 * Binds the views of the playlist screen's layout. inflate builds the layout and passes its root
 * to bind, which looks up each required view by id and fails at once if one is absent. bind also
 * inflates the toolbar's menu, so every binding made through either method comes with the menu
 * already set.
 */
package com.dranovel.nomadmusix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.viewbinding.Binding;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.library.TopNativeAdView;
import com.dranovel.nomadmusix.ui.widgets.CustomAppBarLayout;
import com.dranovel.nomadmusix.ui.widgets.CustomEpoxyRecyclerView;

/**
 * View binding of layout fragment_playlist: the app bar with the toolbar (its menu inflated), the
 * top ad area, the list of tracks and the stub of the empty playlist's placeholder.
 */
public final class FragmentPlaylistBinding implements Binding {
    public final CoordinatorLayout rootView;
    public final CustomAppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final TopNativeAdView topAdView;
    public final CustomEpoxyRecyclerView epoxyRecyclerView;
    public final ViewStub placeholderStub;

    private FragmentPlaylistBinding(CoordinatorLayout rootView, CustomAppBarLayout appBarLayout, Toolbar toolbar,
            TopNativeAdView topAdView, CustomEpoxyRecyclerView epoxyRecyclerView, ViewStub placeholderStub) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.topAdView = topAdView;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.placeholderStub = placeholderStub;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added only afterwards when attachToParent is true;
        // in that case parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPlaylistBinding bind(View root) {
        Toolbar toolbar = requireView(root, R.id.toolbar);
        // Done inside bind, so callers of bind and inflate both get the toolbar with its menu; the
        // menu is inflated again on every bind call.
        toolbar.inflateMenu(R.menu.fragment_playlist);
        // The root must be a CoordinatorLayout. The casts in requireView are unchecked, so a view
        // of the wrong type under a right id throws ClassCastException here in bind.
        return new FragmentPlaylistBinding((CoordinatorLayout) root,
                requireView(root, R.id.app_bar_layout),
                toolbar,
                requireView(root, R.id.top_ad_view),
                requireView(root, R.id.epoxyRecyclerView),
                requireView(root, R.id.placeholder_stub));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's full "package:type/name" form, so the message says
            // which view is absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
