/*
 * Holds the fifteen colors of the purchase screen theme as packed longs and gives them value
 * semantics. equals compares every field through Color2.sameColor, hashCode folds all fifteen
 * fields, and toString prints each one through Color2.describe. PurchaseScreenKt reads an instance
 * from LocalAppColors and uses buyButtonBackground and continueUseText from it.
 */
package app.banner;

import hashing.HashCodes;

import ui.common.Color2;

/**
 * Every field is final and set only by the constructor, so an instance does not change after it is
 * built.
 */
public final class PurchasingColors {
    public final long background;

    public final long headerSubtitle;

    public final long featureItemTitle;

    public final long featureItemSubtitle;

    public final long faqBackground;

    public final long faqIconTint;

    public final long faqItemTitle;

    public final long faqItemContent;

    public final long featureCheckTint;

    public final long gradientStart;

    public final long gradientEnd;

    public final long buyButtonBackground;

    public final long offerBannerBackground;

    public final long refundInfoText;

    public final long continueUseText;

    /**
     * All fifteen parameters are longs in the same order as the fields. A swapped argument
     * therefore compiles without error and shows up only as a wrong color. equals, hashCode and
     * toString all follow this same order.
     */
    public PurchasingColors(long background, long headerSubtitle, long featureItemTitle, long featureItemSubtitle, long faqBackground, long faqIconTint, long faqItemTitle, long faqItemContent, long featureCheckTint, long gradientStart, long gradientEnd, long buyButtonBackground, long offerBannerBackground, long refundInfoText, long continueUseText) {
        this.background = background;
        this.headerSubtitle = headerSubtitle;
        this.featureItemTitle = featureItemTitle;
        this.featureItemSubtitle = featureItemSubtitle;
        this.faqBackground = faqBackground;
        this.faqIconTint = faqIconTint;
        this.faqItemTitle = faqItemTitle;
        this.faqItemContent = faqItemContent;
        this.featureCheckTint = featureCheckTint;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.buyButtonBackground = buyButtonBackground;
        this.offerBannerBackground = offerBannerBackground;
        this.refundInfoText = refundInfoText;
        this.continueUseText = continueUseText;
    }

    @Override
    public final boolean equals(Object obj) {
        long otherValue;
        // Identity returns true at once. Any object that is not a PurchasingColors, including
        // null, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasingColors)) {
            return false;
        }
        PurchasingColors purchasingColors = (PurchasingColors)obj;
        // Fields are compared one by one in declaration order, and the first mismatch returns
        // false without checking later fields.
        otherValue = purchasingColors.background;
        if (!Color2.sameColor(this.background, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.headerSubtitle;
        if (!Color2.sameColor(this.headerSubtitle, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.featureItemTitle;
        if (!Color2.sameColor(this.featureItemTitle, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.featureItemSubtitle;
        if (!Color2.sameColor(this.featureItemSubtitle, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.faqBackground;
        if (!Color2.sameColor(this.faqBackground, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.faqIconTint;
        if (!Color2.sameColor(this.faqIconTint, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.faqItemTitle;
        if (!Color2.sameColor(this.faqItemTitle, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.faqItemContent;
        if (!Color2.sameColor(this.faqItemContent, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.featureCheckTint;
        if (!Color2.sameColor(this.featureCheckTint, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.gradientStart;
        if (!Color2.sameColor(this.gradientStart, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.gradientEnd;
        if (!Color2.sameColor(this.gradientEnd, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.buyButtonBackground;
        if (!Color2.sameColor(this.buyButtonBackground, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.offerBannerBackground;
        if (!Color2.sameColor(this.offerBannerBackground, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.refundInfoText;
        if (!Color2.sameColor(this.refundInfoText, otherValue)) {
            return false;
        }
        otherValue = purchasingColors.continueUseText;
        if (!Color2.sameColor(this.continueUseText, otherValue)) {
            return false;
        }
        // Reached only when all fifteen colors matched.
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = Color2.stable;
        // The first fourteen fields are folded left to right: Long.hashCode(background) * 31 seeds
        // the chain, and each HashCodes.combine(acc, 31, field) step adds the next field.
        // continueUseText is then added through Long.hashCode with no further multiply. Adding or
        // reordering a field means updating this chain, equals and toString together.
        return Long.hashCode(this.continueUseText) + HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(Long.hashCode(this.background) * 31, 31, this.headerSubtitle), 31, this.featureItemTitle), 31, this.featureItemSubtitle), 31, this.faqBackground), 31, this.faqIconTint), 31, this.faqItemTitle), 31, this.faqItemContent), 31, this.featureCheckTint), 31, this.gradientStart), 31, this.gradientEnd), 31, this.buyButtonBackground), 31, this.offerBannerBackground), 31, this.refundInfoText);
    }

    @Override
    public final String toString() {
        // Each color is converted to text with Color2.describe before the builder starts. The
        // output has the form PurchasingColors(background=..., headerSubtitle=..., ...,
        // continueUseText=...).
        String str = Color2.describe(this.background);
        String str2 = Color2.describe(this.headerSubtitle);
        String str3 = Color2.describe(this.featureItemTitle);
        String str4 = Color2.describe(this.featureItemSubtitle);
        String str5 = Color2.describe(this.faqBackground);
        String str6 = Color2.describe(this.faqIconTint);
        String str7 = Color2.describe(this.faqItemTitle);
        String str8 = Color2.describe(this.faqItemContent);
        String str9 = Color2.describe(this.featureCheckTint);
        String str10 = Color2.describe(this.gradientStart);
        String str11 = Color2.describe(this.gradientEnd);
        String str12 = Color2.describe(this.buyButtonBackground);
        String str13 = Color2.describe(this.offerBannerBackground);
        String str14 = Color2.describe(this.refundInfoText);
        String str15 = Color2.describe(this.continueUseText);
        final StringBuilder stringBuilder = new StringBuilder("PurchasingColors(background=");
        stringBuilder.append(str);
        stringBuilder.append(", headerSubtitle=");
        stringBuilder.append(str2);
        stringBuilder.append(", featureItemTitle=");
        stringBuilder.append(str3);
        stringBuilder.append(", featureItemSubtitle=");
        stringBuilder.append(str4);
        stringBuilder.append(", faqBackground=");
        stringBuilder.append(str5);
        stringBuilder.append(", faqIconTint=");
        stringBuilder.append(str6);
        stringBuilder.append(", faqItemTitle=");
        stringBuilder.append(str7);
        stringBuilder.append(", faqItemContent=");
        stringBuilder.append(str8);
        stringBuilder.append(", featureCheckTint=");
        stringBuilder.append(str9);
        stringBuilder.append(", gradientStart=");
        stringBuilder.append(str10);
        stringBuilder.append(", gradientEnd=");
        stringBuilder.append(str11);
        stringBuilder.append(", buyButtonBackground=");
        stringBuilder.append(str12);
        stringBuilder.append(", offerBannerBackground=");
        stringBuilder.append(str13);
        stringBuilder.append(", refundInfoText=");
        stringBuilder.append(str14);
        stringBuilder.append(", continueUseText=");
        stringBuilder.append(str15);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
