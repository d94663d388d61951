package com.airbnb.epoxy;

/**
 * The span-size override the detail rows hold, under the short names the decompiled files use.
 * Its b() takes and returns nothing as they declare it, so it is not Epoxy's
 * EpoxyModel.SpanSizeOverrideCallback; the rows keep it and nothing calls it.
 */
public final class v_2 {
    private v_2() {
    }

    public interface b_2 {
        void b();
    }
}
