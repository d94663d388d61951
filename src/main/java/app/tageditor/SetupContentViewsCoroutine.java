/*
 * Suspend block that switches the tag editor body between loading, content and error each time a
 * tag load Result arrives. c copies the block with the Result stored in value, and p runs that
 * copy at once through s. s sets the visibility of three views from the Result's kind and, on
 * error, picks the error text. Each visibility comes from its own test, so the rules below decide
 * which views show together.
 */
package app.tageditor;

import app.result.Result;
import app.result.ResultErr;
import app.result.ResultIdle;
import app.result.ResultOk;
import app.tageditor2.LocalTrackTag;
import app.tageditor2.TagEditError;
import app.ui.binding.ActivityTagEditorBinding;

import android.view.View;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity$setupContentViews$2", f = "TagEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class SetupContentViewsCoroutine extends fb.i_2 implements nb.p_2 {
    public final TagEditorActivity activity;
    // Holds the value given to c; s casts it back to Result, so only a Result may be passed in.
    public Object value;

    public SetupContentViewsCoroutine(TagEditorActivity activity, db.d_2<? super SetupContentViewsCoroutine> continuation) {
        super(2, (db.d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        final SetupContentViewsCoroutine sContentViewsCoroutine = new SetupContentViewsCoroutine(
                this.activity,
                continuation);
        sContentViewsCoroutine.value = obj;
        return sContentViewsCoroutine;
    }

    @Override
    public final Object p(Object obj, Object continuation) {
        Result result1 = (Result) obj;
        SetupContentViewsCoroutine sContentViewsCoroutine = (SetupContentViewsCoroutine) c((db.d_2) continuation, result1);
        kotlin.Unit unit = Za.s_2.a;
        return sContentViewsCoroutine.s(unit);
    }

    @Override
    public final Object s(Object resultObject) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(resultObject);
        Result result = (Result) value;
        TagEditorActivity activity = this.activity;

        ActivityTagEditorBinding binding = activity.binding;
        if (binding == null) {
            ob.k_2.i("binding");
            throw null;
        }
        View loadingView = binding.loadingView;
        // The loading view shows only for ResultIdle.
        final boolean eq = result instanceof ResultIdle;
        int int1 = eq ? View.VISIBLE : View.GONE;
        loadingView.setVisibility(int1);

        // The value is read for every kind of Result, but it is used only together with ResultOk
        // below.
        LocalTrackTag localTrackTag = (LocalTrackTag) result.getValue();
        ActivityTagEditorBinding binding2 = activity.binding;
        if (binding2 == null) {
            ob.k_2.i("binding");
            throw null;
        }
        View scrollableContentView = binding2.scrollableContentView;
        // Content needs both ResultOk and a non-null tag. An ok Result holding null shows none of
        // the three views: ResultOk(null) gives loading GONE, content GONE and error GONE, because
        // it is neither idle nor err.
        int i3 = (result instanceof ResultOk && localTrackTag != null) ? View.VISIBLE : View.GONE;
        scrollableContentView.setVisibility(i3);

        ActivityTagEditorBinding binding3 = activity.binding;
        if (binding3 == null) {
            ob.k_2.i("binding");
            throw null;
        }
        View errorView = binding3.errorView;
        final boolean eq2 = result instanceof ResultErr;
        int i6 = eq2 ? View.VISIBLE : View.GONE;
        errorView.setVisibility(i6);
        if (eq2) {
            // The error is compared by equality with the two known singletons; any other
            // TagEditError falls through to the generic message.
            final TagEditError error = (TagEditError) ((ResultErr) result).error;
            int i7;
            if (ob.k_2.a(error, TagEditError.UnsupportedFormat.INSTANCE)) {
                i7 = R.string.error_unsupported_file;
            } else if (ob.k_2.a(error, TagEditError.ReadError.INSTANCE)) {
                i7 = R.string.tag_editor_read_error;
            } else {
                i7 = R.string.error_generic;
            }
            // The binding is read again for the text, with the same throw on null as at every
            // other access.
            ActivityTagEditorBinding binding4 = activity.binding;
            if (binding4 == null) {
                ob.k_2.i("binding");
                throw null;
            }
            binding4.errorView.setText(i7);
        }
        kotlin.Unit unit = Za.s_2.a;
        return unit;
    }
}
