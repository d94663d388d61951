package com.airbnb.epoxy;

/** Epoxy's Carousel, for its Padding type under the short names the decompiled files use. */
public final class h_2 {
    private h_2() {
    }

    /**
     * Carousel.Padding(padding, itemSpacing) in pixels; the third argument is the padding type's
     * ordinal, and only 0 (pixels) is used by the files.
     */
    public static class b_2 extends Carousel.Padding {
        public b_2(int paddingPx, int itemSpacingPx, int paddingType) {
            super(paddingPx, itemSpacingPx);
            if (paddingType != 0) {
                throw new IllegalArgumentException("only pixel padding is supported: " + paddingType);
            }
        }
    }
}
