/*
 * Sets the buy button's subtitle from a single emitted product value. c copies the value onto a
 * new instance tied to the given continuation, and p casts the value, builds that instance through
 * c and runs its s. s formats the subtitle with the product's name when a product is present,
 * otherwise with a no-name string, and then makes the subtitle visible in both cases.
 */
package purchasing;

import android.widget.TextView;

import app.purchasing.ProductInfo;
import app.ui.binding.PurchasingBinding;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity$setupBuyButton$7", f = "PurchasingActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: PurchasingActivity.kt */
public final class BuyButtonSubtitleContinuation extends fb.i_2 implements nb.p_2 {
    // Holds the emitted value between c and s; kept as Object and cast to ProductInfo in s.
    public Object productInfo;
    public final PurchasingActivity activity;

    public BuyButtonSubtitleContinuation(PurchasingActivity purchasingActivity, db.d_2<? super BuyButtonSubtitleContinuation> continuation) {
        super(2, (db.d_2) continuation);
        this.activity = purchasingActivity;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        // A fresh instance per call keeps concurrent or repeated emissions from overwriting each
        // other's value.
        BuyButtonSubtitleContinuation buyButtonSubtitleContinuation = new BuyButtonSubtitleContinuation(this.activity, continuation);
        buyButtonSubtitleContinuation.productInfo = obj;
        return buyButtonSubtitleContinuation;
    }

    @Override
    public final Object p(Object obj, Object continuation) {
        ProductInfo productInfo = (ProductInfo) obj;
        return ((BuyButtonSubtitleContinuation) c((db.d_2) continuation, productInfo)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        Za.m_2.b(obj);
        String str;
        ProductInfo productInfo = (ProductInfo) this.productInfo;
        PurchasingBinding purchasingBinding = this.activity.binding;
        if (purchasingBinding == null) {
            ob.k_2.i("binding");
            throw null;
        }
        TextView textView = purchasingBinding.buyButtonSubtitle;
        // A null product is a valid state here: it selects the fallback string instead of hiding
        // the subtitle.
        if (productInfo != null) {
            PurchasingActivity purchasingActivity = this.activity;
            str = purchasingActivity.getString(R.string.purchasing_buy_button_subtitle, productInfo.name);
        } else {
            str = this.activity.getString(R.string.purchasing_buy_button_subtitle_no_product_name);
        }
        textView.setText(str);
        PurchasingBinding purchasingBinding2 = this.activity.binding;
        if (purchasingBinding2 == null) {
            ob.k_2.i("binding");
            throw null;
        }
        TextView textView2 = purchasingBinding2.buyButtonSubtitle;
        // VISIBLE (0) is set unconditionally, undoing any earlier GONE from the price handler.
        textView2.setVisibility(0);
        return Za.s_2.a;
    }
}
