/*
 * Shows a line of notice text: it inflates its layout into itself, keeps a binding to the inflated
 * linear layout and its text view, and displays whatever setText passes.
 */
package app.ui.listitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.BottomSheetNoticeBinding;

public final class BottomSheetNoticeView extends FrameLayout {

    public final BottomSheetNoticeBinding binding;

    public BottomSheetNoticeView(Context context) {
        super(context);
        ob.k_2.e(context, "context");
        View inflate = LayoutInflater.from(context).inflate(2131492953, this, false);
        addView(inflate);
        int i = 2131297275;
        TextView textView = (TextView) y2.b_2.a(inflate, i);
        // A layout missing the text view fails construction with an exception naming the missing
        // id's resource.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        this.binding = new BottomSheetNoticeBinding((LinearLayout) inflate, textView);
    }

    public final void setText(CharSequence charSequence) {
        ob.k_2.e(charSequence, "value");
        this.binding.noticeText.setText(charSequence);
    }
}
