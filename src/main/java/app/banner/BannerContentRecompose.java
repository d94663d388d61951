/*
 * A Function2 of a composer and an Int that calls SpecialOfferBanner.BannerContent again with the
 * arguments it holds and the composer it is given.
 */
package app.banner;

import O.Composer;
import O.P0_2;

import a0.i_2;

import app.purchasing.ProductInfo;

import com.dranovel.nomadmusix.purchasing.SpecialOfferType;

import kotlin.jvm.functions.Function2;

import Za.Unit;

/** Restart block for SpecialOfferBanner.BannerContent: replays its arguments and the caller's change bits. */
public final class BannerContentRecompose implements Function2 {
    public final SpecialOfferType specialOfferType;
    public final long offerEndTime;
    public final ProductInfo productInfo;
    public final ProductInfo productInfo2;
    public final i_2 modifier;
    public final int changed;

    /**
     * The fields are final, so every call draws the banner from these values; new values need a
     * new block.
     */
    public BannerContentRecompose(SpecialOfferType specialOfferType, long offerEndTime, ProductInfo productInfo, ProductInfo productInfo2, i_2 modifier, int changed) {
        this.specialOfferType = specialOfferType;
        this.offerEndTime = offerEndTime;
        this.productInfo = productInfo;
        this.productInfo2 = productInfo2;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 set, so the rerun does not skip
        SpecialOfferBanner.BannerContent(this.specialOfferType, this.offerEndTime, this.productInfo, this.productInfo2, this.modifier, composer, P0_2.c(this.changed | 1));
        // Returns Unit as a Function2 result, with nothing else to report.
        return Unit.a;
    }
}
