package com.airbnb.epoxy;

import app.ui.listitems.ListLoaderView;
import app.ui.listitems.ListLoaderViewModel;

/**
 * Epoxy's OnModelBoundListener for the list loader row, under the short name its binders implement:
 * a(model, view) is onModelBound without the position.
 */
public interface I_2 extends OnModelBoundListener<ListLoaderViewModel, ListLoaderView> {
    void a(ListLoaderViewModel model, Object view);

    @Override
    default void onModelBound(ListLoaderViewModel model, ListLoaderView boundObject, int position) {
        a(model, boundObject);
    }
}
