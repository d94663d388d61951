/*
 * Produces a value chosen by kind when d is called. Kind 0 gives a carousel padding from an
 * ArtistFragment's content_padding dimension, kind 1 an image loader from a Context, and any other
 * kind the colorAppTextSecondary attribute resolved against a PlayerMenuDialogFragment's context.
 */
package app.artist.state;

import android.content.Context;

import app.images.ImageLoaders;
import com.dranovel.nomadmusix.R;
import ui.theme.ThemeAttributes;

import com.dranovel.nomadmusix.ui.artist.ArtistFragment;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;

public final class DeferredSupplier implements nb.a_2 {
    public final int kind;
    public final Object target;

    public DeferredSupplier(int arg0, Object arg1) { this.kind = arg0; this.target = arg1; }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                ArtistFragment.Companion companion = ArtistFragment.Companion;
                int map = ((ArtistFragment)this.target)
                        .getResources()
                        .getDimensionPixelSize(R.dimen.content_padding);
                // The same pixel size fills the first two arguments, so a 16 px dimension gives
                // b_2(16, 16, 0).
                return new com.airbnb.epoxy.h_2.b_2(map, map, 0);
            }
            case 1: {
                return ImageLoaders.from(((Context)this.target));
            }
            default: {
                PlayerMenuDialogFragment.Companion companion = PlayerMenuDialogFragment.Companion;
                // requireContext throws if the dialog is not attached.
                Context context = ((PlayerMenuDialogFragment)this.target).requireContext();
                ob.k_2.d(context, "requireContext(...)");
                return ThemeAttributes.resolveIntAttr(context, R.attr.colorAppTextSecondary);
            }
        }
    }
}
