/*
 * Suspend block that fills the tag editor header from a TrackItem each time one arrives: the
 * title, a subtitle built by TrackLabels, and an underlined folder path line. c copies the block
 * with the track stored in value, p runs that copy at once through s, and s does the view work. A
 * null track leaves all three views unchanged.
 */
package app.tageditor;

import app.mediadatabase.TrackItem;
import app.text.TrackLabels;
import app.ui.binding.ActivityTagEditorBinding;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.tageditor.TagEditorActivity$setupHeaderViews$2", f = "TagEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class SetupHeaderViewsCoroutine extends fb.i_2 implements nb.p_2 {
    public final TagEditorActivity activity;
    public Object value;

    public SetupHeaderViewsCoroutine(TagEditorActivity activity, db.d_2<? super SetupHeaderViewsCoroutine> continuation) {
        super(2, (db.d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        final SetupHeaderViewsCoroutine setupHeaderViewsCoroutine = new SetupHeaderViewsCoroutine(
                this.activity,
                continuation);
        setupHeaderViewsCoroutine.value = obj;
        return setupHeaderViewsCoroutine;
    }

    @Override
    public final Object p(Object trackObject, Object continuationObject) {
        TrackItem track = (TrackItem) trackObject;
        db.d_2 continuation = (db.d_2) continuationObject;
        return ((SetupHeaderViewsCoroutine) c(continuation, track))
                        .s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        // A null track skips every view update below, so the previous text stays until a track
        // arrives.
        TrackItem track2 = (TrackItem) value;
        if (track2 != null) {
            TagEditorActivity activity = this.activity;
            ActivityTagEditorBinding binding = activity.binding;
            if (binding == null) {
                ob.k_2.i("binding");
                throw null;
            }
            binding.titleView.setText(track2.title);

            ActivityTagEditorBinding binding2 = activity.binding;
            if (binding2 == null) {
                ob.k_2.i("binding");
                throw null;
            }
            final String subtitle = TrackLabels.subtitleOf(track2, activity);
            binding2.subtitleView.setText(subtitle);

            // The path text is derived from the track's filePath. If it comes out empty, the
            // error_unsupported_file string is shown instead, so an empty result still displays
            // text.
            CharSequence folderPathLabel = wb.r_2.K(track2.filePath);
            String path = folderPathLabel.toString();
            boolean z2 = path.length() > 0;
            if (!z2) {
                path = activity.getString(R.string.error_unsupported_file);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder( path);
            // The underline covers the whole text, from 0 to its length, whether that text is the
            // path or the fallback message.
            builder.setSpan(new UnderlineSpan(), 0, builder.length(), 33);

            ActivityTagEditorBinding binding3 = activity.binding;
            if (binding3 == null) {
                ob.k_2.i("binding");
                throw null;
            }
            TextView folderPathView = binding3.folderPathView;
            // The builder is turned into a SpannableString, so the TextView receives the text with
            // its underline span.
            final SpannableString folderPathSpannable = SpannableString.valueOf(builder);
            folderPathView.setText(folderPathSpannable);
        }
        kotlin.Unit unit = Za.s_2.a;
        return unit;
    }
}
