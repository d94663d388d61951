/*
 * Updates the buy button's price label and subtitle from two product values, the regular product
 * and the special offer. j receives both values plus a continuation, stores them on a fresh
 * instance and runs s on it. Either value being null resets the button to its plain label and
 * hides the subtitle. With both present, s shows a discount percentage and a price subtitle built
 * by PurchasingActivity. Each step falls back independently if it throws.
 */
package purchasing;

import android.text.SpannedString;
import android.widget.TextView;

import app.purchasing.ProductInfo;
import app.remoteconfig.ConfigDefaults;
import app.ui.binding.PurchasingBinding;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity;

/* compiled from: PurchasingActivity.kt */
@fb.e_2(c = "com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity$setupBuyButton$5", f = "PurchasingActivity.kt", l = {}, m = "invokeSuspend")
public final class BuyButtonPriceContinuation extends fb.i_2 implements nb.q_2 {
    // Regular product, set by j before s runs; s treats null as "no pricing available".
    public ProductInfo productInfo;
    // Special-offer product, set alongside productInfo; null also selects the plain-label branch.
    public ProductInfo specialOfferProductInfo;
    public final PurchasingActivity activity;

    public BuyButtonPriceContinuation(PurchasingActivity purchasingActivity, db.d_2<? super BuyButtonPriceContinuation> continuation) {
        super(3, (db.d_2) continuation);
        this.activity = purchasingActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        // Each call gets its own instance, so values from one emission never leak into another run
        // of s.
        ProductInfo productInfo = (ProductInfo) obj;
        ProductInfo productInfo2 = (ProductInfo) obj2;
        db.d_2 continuation = (db.d_2) obj3;
        BuyButtonPriceContinuation buyButtonPriceContinuation = new BuyButtonPriceContinuation(this.activity, continuation);
        buyButtonPriceContinuation.productInfo = productInfo;
        buyButtonPriceContinuation.specialOfferProductInfo = productInfo2;
        return buyButtonPriceContinuation.s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        CharSequence charSequence;
        Za.m_2.b(obj);
        ProductInfo productInfo = this.productInfo;
        ProductInfo productInfo2 = this.specialOfferProductInfo;
        // Both products are needed to compute a discount, so one missing value is enough to fall
        // back.
        if (productInfo == null || productInfo2 == null) {
            PurchasingBinding purchasingBinding = this.activity.binding;
            if (purchasingBinding == null) {
                // binding must be assigned before this runs; the null path hands the field name to
                // ob.k_2.i and never reaches the text update.
                ob.k_2.i("binding");
                throw null;
            }
            TextView textView = purchasingBinding.buyButtonPrice;
            textView.setText(R.string.purchasing_buy_button);
            PurchasingBinding purchasingBinding2 = this.activity.binding;
            if (purchasingBinding2 == null) {
                ob.k_2.i("binding");
                throw null;
            }
            TextView textView2 = purchasingBinding2.buyButtonSubtitle;
            // GONE (8) removes the subtitle from layout rather than leaving empty space.
            textView2.setVisibility(8);
        } else {
            try {
                // Prices are read in micros. For example, 5,000,000 regular and 3,000,000 offer
                // give (2,000,000 / 5,000,000) × 100 = 40, shown as "40%".
                long j = productInfo.priceAmountMicros;
                // Discount of the special offer in percent of the regular price.
                int i = (int) (((double) (j - productInfo2.priceAmountMicros)) / j * 100.0d);
                PurchasingBinding purchasingBinding3 = this.activity.binding;
                if (purchasingBinding3 == null) {
                    ob.k_2.i("binding");
                    throw null;
                }
                TextView textView3 = purchasingBinding3.buyButtonPrice;
                // The int cast truncates toward zero, so 33.9 is shown as "33%".
                textView3.setText(this.activity.getResources().getString(R.string.purchasing_buy_button_with_discount, String.valueOf(i) + '%'));
            } catch (Throwable unused) {
                PurchasingBinding purchasingBinding4 = this.activity.binding;
                if (purchasingBinding4 == null) {
                    ob.k_2.i("binding");
                    throw null;
                }
                TextView textView4 = purchasingBinding4.buyButtonPrice;
                textView4.setText(R.string.purchasing_buy_button);
            }
            try {
                // The remote-config flag chooses between the two price-text builders; both receive
                // the same pair of products.
                if (((Boolean) ConfigDefaults.prettySalePrice.getValue()).booleanValue()) {
                    PurchasingActivity purchasingActivity = this.activity;
                    charSequence = PurchasingActivity.buildPrettyPriceText(purchasingActivity, productInfo, productInfo2);
                } else {
                    PurchasingActivity purchasingActivity2 = this.activity;
                    charSequence = PurchasingActivity.buildPriceText(purchasingActivity2, productInfo, productInfo2);
                }
                PurchasingBinding purchasingBinding5 = this.activity.binding;
                if (purchasingBinding5 == null) {
                    ob.k_2.i("binding");
                    throw null;
                }
                TextView textView5 = purchasingBinding5.buyButtonSubtitle;
                textView5.setText(SpannedString.valueOf(charSequence));
                PurchasingBinding purchasingBinding6 = this.activity.binding;
                if (purchasingBinding6 == null) {
                    ob.k_2.i("binding");
                    throw null;
                }
                TextView textView6 = purchasingBinding6.buyButtonSubtitle;
                // The subtitle becomes VISIBLE (0) only after its text was set successfully.
                textView6.setVisibility(0);
            } catch (Throwable unused2) {
                PurchasingBinding purchasingBinding7 = this.activity.binding;
                if (purchasingBinding7 == null) {
                    ob.k_2.i("binding");
                    throw null;
                }
                TextView textView7 = purchasingBinding7.buyButtonSubtitle;
                // If the flag lookup or either builder throws, the subtitle is hidden rather than
                // left showing stale text.
                textView7.setVisibility(8);
            }
        }
        return Za.s_2.a;
    }
}
