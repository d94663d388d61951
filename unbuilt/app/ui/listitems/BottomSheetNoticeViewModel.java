/*
 * Describes a notice row as an Epoxy model whose only attribute is its text, held as
 * StringAttributeData and turned into a CharSequence with the view's context at bind time. Binding
 * sets the text on a BottomSheetNoticeView, and a bind against a previous notice model skips the
 * update when the text is equal. Adding the model to a controller fails if the text was never
 * given. Equality and hashing cover the base model state plus the text.
 */
package app.ui.listitems;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public final class BottomSheetNoticeViewModel extends EpoxyModel implements GeneratedModel<BottomSheetNoticeView> {

    /**
     * Bit 0 records that the text was given; c() checks it.
     */
    public final BitSet assignedAttributes = new BitSet(1);
    public final StringAttributeData text = new StringAttributeData();

    @Override
    public final void a(int i, Object obj) {
        BottomSheetNoticeView bottomSheetNoticeView = (BottomSheetNoticeView) obj;
        s(i, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int i, Object obj) {
        BottomSheetNoticeView bottomSheetNoticeView = (BottomSheetNoticeView) obj;
        s(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(EpoxyController controller) {
        // The model registers with the controller before the text check, so the exception comes
        // after registration.
        controller.addInternal(this);
        d(controller);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setText");
        }
    }

    @Override
    public final void e(Object obj) {
        BottomSheetNoticeView view = (BottomSheetNoticeView) obj;
        Context context = view.getContext();
        // Resolving the text at bind time with the view's context means the model itself holds no
        // context.
        CharSequence noticeText = this.text.c(context);
        view.setText(noticeText);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BottomSheetNoticeViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BottomSheetNoticeViewModel bottomSheetNoticeViewModel = (BottomSheetNoticeViewModel) obj;
        bottomSheetNoticeViewModel.getClass();
        StringAttributeData otherText = bottomSheetNoticeViewModel.text;
        StringAttributeData ownText = this.text;
        if (ownText != null) {
            if (!ownText.equals(otherText)) {
                return false;
            }
        } else if (otherText != null) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(Object obj, EpoxyModel previousModel) {
        BottomSheetNoticeView bottomSheetNoticeView = (BottomSheetNoticeView) obj;
        // Against a model of another type the text is always set, since the view may show
        // anything.
        if (!(previousModel instanceof BottomSheetNoticeViewModel)) {
            Context context = bottomSheetNoticeView.getContext();
            CharSequence noticeText = this.text.c(context);
            bottomSheetNoticeView.setText(noticeText);
            return;
        }
        BottomSheetNoticeViewModel bottomSheetNoticeViewModel = (BottomSheetNoticeViewModel) previousModel;
        StringAttributeData ownText = this.text;
        StringAttributeData previousText = bottomSheetNoticeViewModel.text;
        // Equal text leaves the view untouched; only a change resolves and sets the new text.
        if (ownText != null ? ownText.equals(previousText) : previousText == null) {
            return;
        }
        Context context2 = bottomSheetNoticeView.getContext();
        CharSequence changedText = this.text.c(context2);
        bottomSheetNoticeView.setText(changedText);
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        BottomSheetNoticeView bottomSheetNoticeView = new BottomSheetNoticeView(viewGroup.getContext());
        // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height.
        bottomSheetNoticeView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return bottomSheetNoticeView;
    }

    @Override
    public final int hashCode() {
        // The text hash is added to the scaled base hash, so two models with equal text and equal
        // base state hash alike, in line with equals.
        int result = (super.hashCode() * 28629151) + 0;
        StringAttributeData ownText = this.text;
        return result + (ownText != null ? ownText.hashCode() : 0);
    }

    @Override
    public final int i() {
        // The view is created in h, so no layout resource exists to report.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final EpoxyModel l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void r(Object obj) {
        BottomSheetNoticeView bottomSheetNoticeView = (BottomSheetNoticeView) obj;
    }

    @Override
    public final String toString() {
        return "BottomSheetNoticeViewModel_{text_StringAttributeData=" + this.text + "}" + super.toString();
    }

}
